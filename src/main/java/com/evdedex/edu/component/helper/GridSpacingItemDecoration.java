/*
 * Computes per-item offsets so a RecyclerView grid gets even gaps between its columns and rows.
 * The RecyclerView calls getItemOffsets for each child and applies the filled Rect as space around
 * that child. The column comes from the adapter position, and the horizontal spacing is split
 * across columns so the columns end up with near-equal widths.
 */
package com.evdedex.edu.component.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds equal spacing between the items of a grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Number of columns; it must be nonzero, because position and spacing are both divided by it.
     */
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    // includeEdge is always enabled
    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (this.includeEdge) {
            // Worked example with spanCount 3 and spacing 30: column 0 gets left 30 and right 10,
            // column 1 gets 20 and 20, column 2 gets 10 and 30, so each gap between neighbours is
            // 10+20 = 30. Multiplying before dividing keeps integer truncation small.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            // Only the first row gets top space; every later row sits under the previous row's
            // bottom space, so gaps are not doubled.
            if (position < this.spanCount) {
                // top edge
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        } else {
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            if (position >= spanCount) {
                outRect.top = this.spacing; // item top
            }
        }
    }
}
