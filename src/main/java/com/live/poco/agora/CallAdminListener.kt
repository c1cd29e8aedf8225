/*
 * Callback for an end-call click, carrying an agoraId and a user id.
 */
package com.live.poco.agora

interface CallAdminListener{

    fun onCallEndClick(agoraId: Int, userId: String)

}
