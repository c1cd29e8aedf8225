package com.live.poco.ui.lottinavview

/**
 * An entry of the animated bottom navigation.
 */
class MenuItem
