package com.live.poco.utils

import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.abs

fun RecyclerView.enforceSingleScrollDirection() {
    // One instance is registered as both touch and scroll listener, so it sees drags and
    // scroll-state changes together.
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

/**
 * Lets a list scroll along its own axis only: a drag that starts mostly across the list's orientation
 * (e.g. a horizontal swipe over a vertical list) stops the list's scroll, so the gesture is left to the
 * parent (a pager, say).
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = e.x
                lastY = e.y
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val vertical = (recyclerView.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val dx = abs(lastX - downX)
        val dy = abs(lastY - downY)
        if (if (vertical) dx > dy else dy > dx) {
            recyclerView.stopScroll()
        }
    }
}
