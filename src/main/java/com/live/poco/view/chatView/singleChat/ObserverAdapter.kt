/*
 * Adapts a one-argument function to the LiveData Observer interface, forwarding every emitted
 * value to that function.
 */
package com.live.poco.view.chatView.singleChat

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function
internal class ObserverAdapter<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any Observer that also exposes a function delegate equal to ours counts as equal, so two
     * adapters around one function match.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter)
                && function == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
