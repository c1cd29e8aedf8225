package com.live.poco.agora.activities

import androidx.lifecycle.Observer

private class LiveViewerObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) = function(t)

    // Adapters wrapping the same function are equal, so removeObserver finds them
    override fun equals(other: Any?): Boolean =
        other is LiveViewerObserverAdapter && function == other.function

    /**
     * Must agree with equals, so adapters over one function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
