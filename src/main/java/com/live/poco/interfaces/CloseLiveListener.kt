/*
 * Callback contract with one no-argument method, onLiveDestroyed, for implementers.
 */
package com.live.poco.interfaces

interface CloseLiveListener {
    fun onLiveDestroyed()
}
