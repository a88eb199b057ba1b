/*
 * Spaces items of a four-column grid so the outer columns sit flush with the RecyclerView's edges,
 * inner gaps are 8 dp, and every row gets 5 dp above and below.
 */
package com.ralronex.wujiaxinli.module.mainhome.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class HomePositiveMeditationItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            //行间距
            int rowSpacing = DisplayUtils.dp2px(view.getContext(), 5.0F);
            //列间距
            int columnSpacing = DisplayUtils.dp2px(view.getContext(), 4.0F);

            // The column comes from adapter position modulo 4, so this matches only a four-column
            // grid where each item takes one cell. Position 6 gives 2, a middle column;
            // NO_POSITION (-1) gives -1 and also lands in the middle branch.
            final int positionOfColumn = parent.getChildAdapterPosition(view) % 4;
            if (positionOfColumn == 0) { //第一列
                outRect.left = 0;
                outRect.right = columnSpacing;
            } else if (3 == positionOfColumn) { //最后一列
                outRect.left = columnSpacing;
                outRect.right = 0;
            } else {  // 中间 2 列
                outRect.left = columnSpacing;
                outRect.right = columnSpacing;
            }
            outRect.top = rowSpacing;
            outRect.bottom = rowSpacing;
        }
    }
}
