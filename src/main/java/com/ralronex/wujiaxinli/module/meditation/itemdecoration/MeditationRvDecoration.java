/*
 * Adds vertical spacing to RecyclerView rows when a LinearLayoutManager lays out the list: 15 dp
 * below every row, 15 dp above the first row only, and no horizontal inset.
 */
package com.ralronex.wujiaxinli.module.meditation.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class MeditationRvDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int topSpace = DisplayUtils.dp2px(view.getContext(), 15f);
        int bottomSpace = DisplayUtils.dp2px(view.getContext(), 15f);
        // If the view is being removed, getChildAdapterPosition returns NO_POSITION (-1), so such
        // a view takes the else branch and gets bottom space only.
        int position = parent.getChildAdapterPosition(view);
        // With any other layout manager the rect is left unchanged, so the rows get no offsets.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (position == 0) {
                rect.top = topSpace;
                rect.bottom = bottomSpace;
            } else {
                rect.top = 0;
                rect.bottom = bottomSpace;
            }
            rect.left = 0;
            rect.right = 0;
        }
    }
}
