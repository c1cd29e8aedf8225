/*
 * Adapts a (Any?) -> Unit lambda into a LiveData Observer that passes each change straight to the
 * lambda.
 */
package com.live.poco.agora.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two observers are equal when they wrap the same lambda, so a fresh wrapper can still match
     * one that is already registered.
     */
    override fun equals(other: Any?): Boolean
            = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
