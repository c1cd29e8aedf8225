/*
 * Resolves the theme's colorAccent, following references, and returns its raw color value.
 */
package com.live.poco.ribbonview

import android.content.Context
import android.util.TypedValue

import com.live.poco.R

fun Context.accentColor(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
    return typedValue.data
}
