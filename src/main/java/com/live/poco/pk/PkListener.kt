package com.live.poco.pk

import com.live.poco.data.models.pk.PKModel

/**
 * What the PK screens ask of the hosting broadcast: accept another host's PK request, send a PK
 * request to a host, and pass on the battle's length.
 */
interface PkListener {
    fun onPkAccept(pkModel: PKModel)
    fun onPkRequestSend(broadcastUserId: Int)
    fun onPkTimeSend(pkTimeCount: Long)
}
