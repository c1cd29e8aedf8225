/*
 * Adapts a (Any?) -> Unit function to an androidx Observer that calls it on every change; equals
 * and hashCode defer to the wrapped function, so wrappers of one function compare equal.
 */
package com.live.poco.agora.activities

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class BroadcasterActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
