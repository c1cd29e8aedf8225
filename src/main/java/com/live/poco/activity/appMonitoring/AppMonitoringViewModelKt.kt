/*
 * Declares the top-level log tag that every Timber call in this package's view model uses.
 */
package com.live.poco.activity.appMonitoring

const val TAG = "AppMonitoringViewModel"
