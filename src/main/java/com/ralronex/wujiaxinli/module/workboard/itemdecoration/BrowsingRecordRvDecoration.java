/*
 * Adds vertical spacing to RecyclerView items laid out by a LinearLayoutManager, with a gap above
 * the first item and a gap below every item.
 */
package com.ralronex.wujiaxinli.module.workboard.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class BrowsingRecordRvDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both gaps are 7.5dp converted to pixels, so the first item has equal space above and
        // below it, and adjacent items are separated by a single 7.5dp gap.
        int space1 = DisplayUtils.dp2px(view.getContext(), 7.5f);
        int space2 = DisplayUtils.dp2px(view.getContext(), 7.5f);
        int position = parent.getChildAdapterPosition(view);
        // With any other layout manager, outRect is left as it was passed in.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            //第一个item
            if (position == 0) {
                outRect.top = space1;
                outRect.bottom = space2;
            } else {//其余
                outRect.top = 0;
                outRect.bottom = space2;
            }

            outRect.left = 0;
            outRect.right = 0;
        }

    }
}
