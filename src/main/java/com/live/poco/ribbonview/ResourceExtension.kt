package com.live.poco.ribbonview

import android.content.res.Resources

fun Float.dp2px(resources: Resources): Int {
    val scale = resources.displayMetrics.density
    // Rounded to the nearest pixel: 10f at density 3.0 gives 30.
    return (this * scale + 0.5f).toInt()
}
