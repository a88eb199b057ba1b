/*
 * Gives every item 10dp on its right only, with no special first item and no leading gap, when a
 * LinearLayoutManager is in use. Otherwise no offsets are set at all.
 */
package com.ralronex.wujiaxinli.module.listener.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class PackageItemShortNoneDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int dp10 = DisplayUtils.dp2px(view.getContext(), 10.0F);
        outRect.left = 0;
        outRect.top = 0;
        outRect.right = dp10;
        outRect.bottom = 0;
    }
}
