/*
 * Adds a 15dp gap to the right of and below every item, with no left or top gap, but only when the
 * list uses a FlexboxLayoutManager. With any other layout manager, outRect is left untouched.
 */
package com.ralronex.wujiaxinli.module.listener.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class GuideLanguageSettingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof FlexboxLayoutManager) {
            int dp15 = DisplayUtils.dp2px(view.getContext(), 15.0F);
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = dp15;
            outRect.bottom = dp15;
        }
    }
}
