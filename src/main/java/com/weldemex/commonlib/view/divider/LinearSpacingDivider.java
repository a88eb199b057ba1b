/*
 * Leaves a gap of spacing pixels under each list item except the last and paints it in paint's
 * colour. getItemOffsets reserves the gap and onDraw fills the same gap under each visible child,
 * so both skip the same positions.
 */
package com.weldemex.commonlib.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list divider: a band of the given height and colour between consecutive items (none
 * after the last).
 */
public class LinearSpacingDivider extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final Paint paint = new Paint();

    public LinearSpacingDivider(Context context, int spacing, int color) {
        this.spacing = spacing;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none. A view with
        // NO_POSITION, such as one being removed, also gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The band starts below the child's bottom margin, where the reserved offset begins,
            // and spans the parent's width inside its horizontal padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + spacing, paint);
        }
    }
}
