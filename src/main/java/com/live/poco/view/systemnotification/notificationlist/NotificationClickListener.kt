/*
 * A callback that hands a clicked list item and its position to a listener.
 */
package com.live.poco.view.systemnotification.notificationlist

interface NotificationClickListener <T> {
    fun objectItemClickListener( data : T, position : Int)
}
