package com.live.poco.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    // One instance is registered as both touch and scroll listener, so it sees drags and
    // scroll-state changes together.
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}
