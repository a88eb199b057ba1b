/*
 * Spaces items horizontally in a RecyclerView with a LinearLayoutManager: 5 dp on each item's
 * right, and 5 dp on the left of all but the first.
 */
package com.ralronex.wujiaxinli.module.mainhome.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class HomeSelectedConfidencesItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {

            int space = DisplayUtils.dp2px(view.getContext(), 5.0F);

            // Only adapter position 0 starts flush; later items get left and right space, giving
            // 10 dp between neighbours and 5 dp after the last. NO_POSITION is not 0, so it takes
            // the left space.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
            } else {
                outRect.left = space;
            }
            outRect.right = space;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
