/*
 * Callback fired when a bullet message screen is destroyed, with nullable chat data.
 */
package com.live.poco.agora

import com.live.poco.model.ViewerChatBean

interface BulletMessageListener {
    fun onBulletMessageScreenDestroyed(data: ViewerChatBean ?)
}
