/*
 * Sets item spacing by layout manager. Under flexbox, each item gets 15dp to its right and below,
 * and none on the left or top. Under a grid, every three adapter positions form a row with 5dp
 * above and below, 6.25dp on inner sides and nothing on the row's outer edges. Other layout
 * managers get no offsets from here.
 */
package com.ralronex.wujiaxinli.module.order.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class OrderSubmitPackageDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof FlexboxLayoutManager) {
            int paddingLeft = DisplayUtils.dp2px(view.getContext(), 15f);
            //屏幕左端没有间距
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = paddingLeft;
            outRect.bottom = paddingLeft;
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int sideSpace = DisplayUtils.dp2px(view.getContext(), 5f);
            int side = DisplayUtils.dp2px(view.getContext(), 6.25f);
            // Column index is the position modulo 3. For example, position 4 gives 1, so the
            // middle cell gets 6.25dp on both sides and neighbouring cells are 12.5dp apart. A
            // position of -1 falls to default.
            int line = parent.getChildAdapterPosition(view) % 3;
            switch (line) {
                case 0:
                    outRect.left = 0;
                    outRect.right = side;
                    break;
                case 1:
                    outRect.left = side;
                    outRect.right = side;
                    break;
                case 2:
                    outRect.left = side;
                    outRect.right = 0;
                    break;
                default:
                    break;
            }
            outRect.top = sideSpace;
            outRect.bottom = sideSpace;
        }
    }
}
