/*
 * Places RecyclerView items on pages of rows by columns set side by side, and scrolls them
 * sideways. The pixel offset offsetX is the only state: onLayoutChildren and scrollHorizontallyBy
 * clamp it to the pages that exist, then fill detaches every child and lays out only the pages
 * that offset shows. The scroll-range methods report that offset, one page width as extent and all
 * pages as range.
 */
package com.baijiayun.liveshow.ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out in pages of rows x columns, page after page from left to right, each page
 * one list width; within a page the items fill row by row.
 */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {
    private var offsetX = 0

    /**
     * rows and columns must be positive, since pageCount and fill divide by this size and by
     * columns. For example, 2 rows of 4 make 8 per page, so 10 items fill 2 pages.
     */
    private val pageSize get() = rows * columns
    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom

    /** Pages that the items fill (at least one). */
    val pageCount get() = maxOf(1, (itemCount + pageSize - 1) / pageSize)

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            return
        }
        // Removed items or a narrower list can leave the old offset past the last page.
        offsetX = offsetX.coerceIn(0, maxOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // At offset 900 with maxOffset 1000, dx 300 moves only 100. Returning less than dx tells
        // RecyclerView the end was reached.
        val consumed = (offsetX + dx).coerceIn(0, maxOffset()) - offsetX
        offsetX += consumed
        fill(recycler)
        return consumed
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pageCount * pageWidth

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageWidth

    /**
     * maxOf keeps the bound at least 0, since coerceIn throws when its upper bound is below its
     * lower one.
     */
    private fun maxOffset() = maxOf(0, (pageCount - 1) * pageWidth)

    /** Lays out the items of the pages in view, the others go back to the recycler. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        // Without room there is nothing to place, and this return keeps the divisions by pageWidth
        // below from dividing by zero.
        if (pageWidth <= 0 || pageHeight <= 0) return
        val itemWidth = pageWidth / columns
        val itemHeight = pageHeight / rows
        val firstPage = offsetX / pageWidth
        // At offset 1500 with pageWidth 1000, pages 1 and 2 are in view; at offset 1000, only page
        // 1 is.
        val lastPage = minOf(pageCount - 1, (offsetX + pageWidth - 1) / pageWidth)
        for (position in firstPage * pageSize until minOf(itemCount, (lastPage + 1) * pageSize)) {
            val page = position / pageSize
            // With 2 rows of 4, position 13 is index 5 of page 1, which puts it at row 1, column
            // 1.
            val row = position % pageSize / columns
            val column = position % pageSize % columns
            val view = recycler.getViewForPosition(position)
            addView(view)
            // Counting pageWidth - itemWidth as used leaves one cell's space to measure in. The
            // layout call below still sizes the view to the cell.
            measureChildWithMargins(view, pageWidth - itemWidth, pageHeight - itemHeight)
            val left = paddingLeft + page * pageWidth + column * itemWidth - offsetX
            val top = paddingTop + row * itemHeight
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight)
        }
        // Views left in scrap belong to positions out of view. The list is copied first because
        // removing views changes scrapList.
        recycler.scrapList.toList().forEach { removeAndRecycleView(it.itemView, recycler) }
    }
}
