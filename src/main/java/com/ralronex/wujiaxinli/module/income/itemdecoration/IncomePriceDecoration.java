/*
 * Spaces grid cells horizontally by column so the outer columns get a double gap at the screen
 * edge and inner neighbours share an even gap. Each side is a multiple of 7.5dp: an edge side gets
 * 15dp and an inner side 7.5dp, so two adjacent cells add up to the same 15dp. Vertical offsets
 * are always zero.
 */
package com.ralronex.wujiaxinli.module.income.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class IncomePriceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only grid layouts get offsets here; under any other layout manager this decoration adds
        // none.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = gridLayoutManager.getSpanCount();
            // Half of the gap between two cells, converted from 7.5dp to pixels.
            int reset = DisplayUtils.dpToPx(view.getContext(), 7.5f);

            // The column comes from the adapter position modulo the span count; with 4 spans,
            // position 6 falls in column 2.
            int colIndex = parent.getChildAdapterPosition(view) % spanCount;
            // Only columns 0 to 3 have cases, so with more than 4 spans, later columns get no
            // horizontal offset from this code.
            switch (colIndex) {
                case 0:
                    outRect.left = 2 * reset;
                    outRect.right = reset;
                    break;
                case 1:
                case 2:
                    outRect.left = reset;
                    outRect.right = reset;
                    break;
                case 3:
                    outRect.left = reset;
                    outRect.right = 2 * reset;
                    break;
            }
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

}
