/*
 * Adapts a Kotlin function into a LiveData Observer that hands each changed value straight to that
 * function.
 */
package com.live.poco.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ChatActivityObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when their delegated functions are equal, consistent with hashCode
     * below.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
