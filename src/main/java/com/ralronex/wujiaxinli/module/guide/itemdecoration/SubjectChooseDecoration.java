/*
 * Spaces cells of a two-column grid: 55dp on the outer side, 12.5dp on the inner side, and 12.5dp
 * above and below. It does nothing under any layout manager that is not a GridLayoutManager.
 */
package com.ralronex.wujiaxinli.module.guide.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class SubjectChooseDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // The int cast drops any fractional part of the pixel value.
            int space_12 = (int) DisplayUtils.dp2px(view.getContext(), 12.5f);
            int space_55 = (int) DisplayUtils.dp2px(view.getContext(), 55f);

            // Column comes from position parity, which assumes two columns. Position 5 gives 1, so
            // left 12.5dp and right 55dp. A position of -1 gives -1, which matches no case, so
            // left and right stay unchanged.
            int column = parent.getChildAdapterPosition(view) % 2;
            switch (column) {
                case 0:
                    outRect.left = space_55;
                    outRect.right = space_12;
                    break;
                case 1:
                    outRect.left = space_12;
                    outRect.right = space_55;
                    break;
            }

            // Top and bottom both get 12.5dp, so two rows stacked together are 25dp apart.
            outRect.top = space_12;
            outRect.bottom = space_12;
        }
    }
}
