/*
 * A Runnable whose run does nothing, for callers that need a Runnable without behavior.
 */
package com.live.poco.agora.activities

class NoOpRunnable : Runnable {
    override fun run() {
       // No Operations
    }
}
