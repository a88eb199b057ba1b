/*
 * Gives every item in a grid-managed RecyclerView equal horizontal padding of 5.5 dp per side and
 * no vertical padding.
 */
package com.ralronex.wujiaxinli.module.mainhome.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class HomeCategoryDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager leaves the rect as RecyclerView passed it, zeroed, so items get
        // no offset. In a grid, neighbouring cells end up 11 dp apart.
        if (layoutManager instanceof GridLayoutManager) {
            //列间距
            int space = DisplayUtils.dp2px(view.getContext(), 5.5F);
            outRect.right = space;
            outRect.left = space;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
