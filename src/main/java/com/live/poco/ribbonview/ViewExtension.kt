/*
 * Rotates a view by whole degrees; for angles in 1..90 or -90..-1 it first resets the pivot and
 * shifts the position by fractions of the measured width.
 */
package com.live.poco.ribbonview

import android.view.View

fun View.rotation(degree: Int) {
    if (degree in 1..90) {
        this.pivotX = 1.0f
        this.pivotY = 0.5f
        this.x = (x + (measuredWidth/2))
        this.y = (y - ((measuredWidth/4) - (measuredWidth/16)))
    }

    if (degree in -90..-1) {
        this.pivotX = 0.5f
        this.pivotY = 1.0f
        this.x = (x - ((measuredWidth/4) - (measuredWidth/16)))
        this.y = (y + (measuredWidth/2))
    }

    this.rotation = degree.toFloat()
}
