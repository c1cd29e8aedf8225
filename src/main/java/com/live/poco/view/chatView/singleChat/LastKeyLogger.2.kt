package com.live.poco.view.chatView.singleChat

import timber.log.Timber

/**
 * Logs at error level under the FirebaseChat tag; a null key prints as "null".
 */
internal object LastKeyLogger :
    Function1<String?, Unit> {
    override fun invoke(lastKey: String?) {
        Timber.tag("FirebaseChat").e("Last key from activity = $lastKey")
    }
}
