/*
 * Puts a 10 dp gap above each item in a RecyclerView using a LinearLayoutManager, with no side or
 * bottom offsets.
 */
package com.ralronex.wujiaxinli.module.mainhome.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class HomePsychometricItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check too; the first
        // item also gets the 10 dp top gap.
        if (layoutManager instanceof LinearLayoutManager) {

            int space = DisplayUtils.dp2px(view.getContext(), 10.0F);

            outRect.left = 0;
            outRect.right = 0;
            outRect.top = space;
            outRect.bottom = 0;
        }
    }
}
