/*
 * Wraps a Kotlin lambda as a LiveData Observer, so each value delivered to onChanged goes straight
 * to that lambda.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal, with matching hash codes, when they wrap the same lambda, so
     * separate wrappers of one lambda count as the same observer wherever observers are compared
     * by equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
