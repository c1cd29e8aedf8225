/*
 * Callback reporting a view id together with its left and top margins.
 */
package com.live.poco.interfaces

interface ViewPositionInterface {
    fun position(id: Int, leftMargin: Int, topMargin: Int)
}
