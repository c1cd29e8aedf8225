/*
 * Holds a Runnable whose run does nothing, for use as a no-op task.
 */
package com.live.poco.agora.activities

internal class EmptyRunnable : Runnable {
    override fun run() {}
}
