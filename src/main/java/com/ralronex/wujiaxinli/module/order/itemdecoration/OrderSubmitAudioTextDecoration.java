/*
 * Sets item spacing by layout manager. A flexbox list gets a 15dp gap to the right of and below
 * each item. A grid treats every four adapter positions as one row, with 3dp above and below each
 * item and 4dp on inner sides, but nothing on the row's outer edges. Any other layout manager
 * leaves the offsets untouched.
 */
package com.ralronex.wujiaxinli.module.order.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class OrderSubmitAudioTextDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof FlexboxLayoutManager) {
            int paddingLeft = DisplayUtils.dp2px(view.getContext(), 15f);
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = paddingLeft;
            outRect.bottom = paddingLeft;
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int sideSpace = DisplayUtils.dp2px(view.getContext(), 3f);
            int side = DisplayUtils.dp2px(view.getContext(), 4f);
            // Column index is the position modulo 4. For example, position 6 gives 2, so both
            // sides get 4dp and adjacent cells end up 8dp apart. NO_POSITION (-1) gives -1, falls
            // to default and leaves left and right unchanged.
            int line = parent.getChildAdapterPosition(view) % 4;
            switch (line) {
                case 0:
                    outRect.left = 0;
                    outRect.right = side;
                    break;
                case 1:
                case 2:
                    outRect.left = side;
                    outRect.right = side;
                    break;
                case 3:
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
