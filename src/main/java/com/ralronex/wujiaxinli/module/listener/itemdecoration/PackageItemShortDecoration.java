/*
 * Spaces the items of a LinearLayoutManager list. Every item gets 10dp on its right, and the item
 * at adapter position 0 also gets 10dp on its left, so the row starts with the same 10dp gap as
 * between items.
 */
package com.ralronex.wujiaxinli.module.listener.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class PackageItemShortDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int dp10 = DisplayUtils.dp2px(view.getContext(), 10.0F);
        // A view with no adapter position (-1, for example while it is being removed) falls into
        // the else branch and gets no left gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = dp10;
        } else {
            outRect.left = 0;
        }
        outRect.top = 0;
        outRect.right = dp10;
        outRect.bottom = 0;
    }
}
