/*
 * Reserves space after every RecyclerView child and paints one divider drawable in that space,
 * either as a vertical strip to the child's right or a horizontal strip below it, chosen by
 * orientation. getItemOffsets sizes the gap from the drawable's intrinsic width or height, and
 * onDraw places the drawable just past each child's margin for every child currently attached.
 */
package com.weldemex.videoplayer.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be set before layout, because both callbacks read its intrinsic size and would fail on
     * null.
     */
    public Drawable divider;

    // 0 draws dividers to the right of each child, anything else below it
    public int orientation;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Only the right or bottom edge gets a gap, so the last item also gets trailing space.
        if (orientation == 0) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == 0) {
            // The strip spans the parent's inner height, from top padding to height minus bottom
            // padding.
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();

            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                // The strip starts just past the child's right margin, so it is not drawn over the
                // margin area.
                int left = childView.getRight() + params.rightMargin;
                int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            // The strip spans the parent's inner width, ignoring each child's own left and right
            // edges.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                int top = childView.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

        }
    }
}
