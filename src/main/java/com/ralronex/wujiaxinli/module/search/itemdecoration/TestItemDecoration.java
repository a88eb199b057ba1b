/*
 * Sets spacing around each item in a two-column grid so that the outer edges get twice the gap
 * between the columns, and every item gets the same top and bottom gap. Offsets are set only when
 * the RecyclerView's layout manager is a GridLayoutManager; other layouts keep the default zero
 * offsets.
 */
package com.ralronex.wujiaxinli.module.search.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class TestItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The column count is fixed at two here rather than read from the manager, and the
            // parity check below depends on it.
            int spanCount = 2;
            int space = DisplayUtils.dp2px(view.getContext(), 7.5f);
            int position = parent.getChildAdapterPosition(view);
            // Example: position 5 gives 5 % 2 = 1, the right column, so left = space and right = 2
            // * space. A position of -1 gives -1, which matches no case, so only the top and
            // bottom offsets are set.
            int rowPosition = position % spanCount;

            switch (rowPosition) {
                case 0:
                    outRect.left = 2 * space;
                    outRect.right = space;
                    break;
                case 1:
                    outRect.left = space;
                    outRect.right = 2 * space;
                    break;
            }
            outRect.top = space;
            outRect.bottom = space;
        }
    }
}
