/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package com.live.poco.view.chatView.groupChat.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MultiChatFragmentObserver(private val function: (param: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
}
