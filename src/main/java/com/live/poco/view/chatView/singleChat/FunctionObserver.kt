/*
 * Wraps a Kotlin function as a LiveData Observer and exposes that function as its delegate, so
 * wrappers are compared by the function they hold.
 */
package com.live.poco.view.chatView.singleChat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver <T: Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two wrappers of the same function instance are equal and hash alike, because both equals and
     * hashCode use the delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
