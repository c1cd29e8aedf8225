/*
 * Adds swipe-to-reveal options to RecyclerView rows. setSwipeable and setSwipeOptionViews give the
 * ids of the sliding foreground, the background whose width sets the reveal distance, and the
 * option views. onInterceptTouchEvent records the touch down point, claims a horizontal drag past
 * the touch slop, and handles releases on the open row. After a drag is claimed, onTouchEvent
 * moves the foreground and settles it open or closed when the finger lifts. openRow is the shared
 * state: the code opens at most one row, and a touch on another row or a drag scroll closes it.
 */
package com.live.poco.view.chatView.helper

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a row be swiped left: its foreground view slides over to uncover the option buttons on
 * its background view. A tap on an uncovered option reports the option's id and the row's
 * position; any other touch, or a scroll, closes the open row. One row is open at a time.
 */
class RecyclerTouchListener(activity: Activity, recyclerView: RecyclerView) :
    RecyclerView.OnItemTouchListener {

    fun interface OnSwipeOptionsClickListener {
        fun onSwipeOptionClicked(viewID: Int, position: Int)
    }

    /**
     * The system touch slop separates a tap from a drag.
     */
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var optionViewIds = intArrayOf()
    private var foregroundId = 0
    private var backgroundId = 0
    private var listener: OnSwipeOptionsClickListener? = null

    private var downX = 0f
    private var downY = 0f
    /**
     * The row under the finger at touch down. It is null when the touch lands between rows, and
     * then no swipe starts for that gesture.
     */
    private var touchedRow: View? = null
    private var swiping = false
    private var openRow: View? = null

    init {
        // A scrolled list closes its open row, whose holder may be bound to another item next.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) openRow?.let { close(it) }
            }
        })
    }

    fun setSwipeOptionViews(vararg viewIds: Int): RecyclerTouchListener {
        optionViewIds = viewIds
        return this
    }

    fun setSwipeable(
        foregroundId: Int,
        backgroundId: Int,
        listener: OnSwipeOptionsClickListener
    ): RecyclerTouchListener {
        this.foregroundId = foregroundId
        this.backgroundId = backgroundId
        this.listener = listener
        return this
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                swiping = false
                touchedRow = rv.findChildViewUnder(e.x, e.y)
                val open = openRow
                // A touch on any other row, or between rows, closes the open row and consumes the
                // gesture, so the tap never reaches that other row.
                if (open != null && open != touchedRow) {
                    close(open)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // For example, with a slop of 8, a move of dx -20 and dy 5 starts a swipe, while
                // dx -6 does not.
                if (touchedRow != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    swiping = true
                    // Stops parent views from taking over the horizontal drag.
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val row = touchedRow
                // Any release on the open row closes it. The listener fires only if the release
                // point lies on an option view.
                if (row != null && row == openRow) {
                    val option = optionViewIds.firstOrNull { hits(row, it, e) }
                    val position = rv.getChildAdapterPosition(row)
                    close(row)
                    // NO_POSITION means the row no longer maps to an adapter item, so no click is
                    // reported.
                    if (option != null && position != RecyclerView.NO_POSITION) {
                        listener?.onSwipeOptionClicked(option, position)
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Events arrive here only after onInterceptTouchEvent has returned true for this gesture.
        val row = touchedRow ?: return
        val foreground = row.findViewById<View>(foregroundId) ?: return
        val width = optionsWidth(row)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (swiping) {
                // An open row starts at -width. With a width of 200, dragging it 60 to the right
                // gives -140.
                val start = if (row == openRow) -width else 0f
                // Clamped so the foreground never moves right of its rest position or past the
                // options.
                foreground.translationX = (start + e.x - downX).coerceIn(-width, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (swiping) {
                swiping = false
                // Past half the width the row opens: with a width of 200, -120 opens it and -80
                // closes it.
                if (foreground.translationX < -width / 2) {
                    // Closes the previously open row, so only this one stays open.
                    openRow?.takeIf { it != row }?.let { close(it) }
                    foreground.animate().translationX(-width).start()
                    openRow = row
                } else {
                    close(row)
                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    private fun close(row: View) {
        row.findViewById<View>(foregroundId)?.animate()?.translationX(0f)?.start()
        if (openRow == row) openRow = null
    }

    /**
     * The reveal width is the background's width, or the whole row's width when no background view
     * is found.
     */
    private fun optionsWidth(row: View): Float =
        (row.findViewById<View>(backgroundId)?.width ?: row.width).toFloat()

    /** Whether the touch falls on the option view, in the recycler view's coordinates. */
    private fun hits(row: View, optionId: Int, e: MotionEvent): Boolean {
        val option = row.findViewById<View>(optionId) ?: return false
        if (option.visibility != View.VISIBLE) return false
        var left = option.left
        var top = option.top
        var parent = option.parent
        // Adds the offsets of every ancestor up to the row, because the option may be nested. For
        // example, an option at left 10 inside a container at left 300 sits at 310 within the row.
        while (parent is View && parent != row) {
            left += parent.left
            top += parent.top
            parent = parent.parent
        }
        // Built from layout positions, so it ignores any translation on the option or its
        // ancestors.
        val bounds = Rect(row.left + left, row.top + top, row.left + left + option.width, row.top + top + option.height)
        return bounds.contains(e.x.toInt(), e.y.toInt())
    }
}
