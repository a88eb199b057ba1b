package com.baijiayun.liveshow.ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a list laid out by HorizontalPageLayoutManager turn whole pages: when a drag or fling
 * stops, the list settles on the nearest page (or the next one, past a fifth of a page). Page
 * changes go to the listeners.
 */
class PageScrollHelper {
    private var recyclerView: RecyclerView? = null
    private val listeners = mutableListOf<(Int) -> Unit>()
    private var startPage = 0

    /** The page in view. */
    var currentPage = 0
        private set

    fun setUpRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val width = recyclerView.width.takeIf { it > 0 } ?: return
                val offset = recyclerView.computeHorizontalScrollOffset()
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startPage = offset / width
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val moved = offset - startPage * width
                    val target = when {
                        moved > width / 5 -> startPage + 1
                        moved < -width / 5 -> startPage - 1
                        else -> (offset + width / 2) / width
                    }.coerceIn(0, pageCount() - 1)
                    val dx = target * width - offset
                    if (dx != 0) {
                        startPage = target
                        recyclerView.smoothScrollBy(dx, 0)
                    } else if (target != currentPage) {
                        currentPage = target
                        listeners.forEach { it(target) }
                    }
                }
            }
        })
    }

    /** Pages of the list, one when its layout manager is not a paged one. */
    fun pageCount(): Int = (recyclerView?.layoutManager as? HorizontalPageLayoutManager)?.pageCount ?: 1

    fun addOnPageChangeListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }
}
