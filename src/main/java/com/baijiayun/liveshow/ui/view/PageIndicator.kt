package com.baijiayun.liveshow.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of dots under a paged list: one dot a page, the page in view filled. Hidden with one page. */
class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = resources.displayMetrics.density * 3
    private var helper: PageScrollHelper? = null
    private var recyclerView: RecyclerView? = null
    private var pageCount = 1
    private var currentPage = 0

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView, helper: PageScrollHelper) {
        this.recyclerView = recyclerView
        this.helper = helper
        helper.addOnPageChangeListener {
            currentPage = it
            invalidate()
        }
        refresh()
    }

    /** Registered on the list's adapter, so that the dots follow its items. */
    fun getAdapterDataObserver(): RecyclerView.AdapterDataObserver = dataObserver

    private fun refresh() {
        // The layout manager counts pages from the adapter once the change is laid out.
        post {
            pageCount = helper?.pageCount() ?: 1
            currentPage = currentPage.coerceIn(0, pageCount - 1)
            visibility = if (pageCount > 1) VISIBLE else GONE
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = radius * 4
        var x = (width - gap * (pageCount - 1)) / 2f
        for (page in 0 until pageCount) {
            paint.color = if (page == currentPage) Color.WHITE else Color.argb(0x66, 0xFF, 0xFF, 0xFF)
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += gap
        }
    }
}
