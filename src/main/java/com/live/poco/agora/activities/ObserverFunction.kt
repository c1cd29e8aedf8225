/*
 * Adapts a plain Kotlin lambda into an androidx Observer by forwarding each changed value to it.
 */
package com.live.poco.agora.activities

import androidx.lifecycle.Observer

private class ObserverFunction(private val function: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
