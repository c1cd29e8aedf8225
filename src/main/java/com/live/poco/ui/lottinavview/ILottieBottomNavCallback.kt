package com.live.poco.ui.lottinavview

/**
 * Events of an animated bottom navigation: a menu entry selected, and its animation starting,
 * ending or being cancelled.
 */
interface ILottieBottomNavCallback {
    fun onMenuSelected(oldIndex: Int, newIndex: Int, menuItem: MenuItem)
    fun onAnimationStart(index: Int, menuItem: MenuItem)
    fun onAnimationEnd(index: Int, menuItem: MenuItem)
    fun onAnimationCancel(index: Int, menuItem: MenuItem)
}
