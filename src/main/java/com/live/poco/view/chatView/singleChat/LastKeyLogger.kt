/*
 * Callback that logs any received key, null included, as an error under tag FirebaseChat.
 */
package com.live.poco.view.chatView.singleChat

import timber.log.Timber

internal object LastKeyLogger : (String?) -> Unit {
    override fun invoke(key: String?) {
        Timber.tag("FirebaseChat").e("Last key from activity = $key")
    }
}
