/*
 * Item decoration that reserves space below each RecyclerView item and paints a filled rectangle
 * dividerSize pixels tall into that space. getItemOffsets adds the gap and onDraw paints into it,
 * so the two must agree on which item is skipped. Every constructor sets orientation to 1, so only
 * the horizontal-bar branch of onDraw runs through them. The optional inset shortens each bar by
 * the same amount at the left and right ends.
 */
package com.ralronex.baselib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * 1 draws a bar under each item across the list's width; any other value draws vertical bars
     * right of each child, although getItemOffsets only ever reserves bottom space.
     */
    public final int orientation;

    public final Paint paint;

    public final int dividerSize;
    public final int inset;
    /**
     * When false, the item whose adapter position equals itemCount - 1 gets neither an offset nor
     * a bar.
     */
    public final boolean drawLastDivider;

    /**
     * Full-width dividers under every item, including the last.
     */
    public RecyclerViewDivider(final int dividerSize, final int dividerColor) {
        drawLastDivider = true;
        inset = 0;
        orientation = 1;
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    // Draws no divider after the last item; the third argument is not used.
    public RecyclerViewDivider(final int dividerSize, final int dividerColor, final int ignored) {
        inset = 0;
        drawLastDivider = false;
        orientation = 1;
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * inset is subtracted from both ends of each bar; for example, a 1080-pixel-wide list with no
     * padding and inset 16 draws each bar from x 16 to x 1064.
     */
    public RecyclerViewDivider(final int dividerSize, final int dividerColor, final boolean drawLastDivider, final int inset) {
        this.drawLastDivider = drawLastDivider;
        orientation = 1;
        this.dividerSize = dividerSize;
        this.inset = inset;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // A child being removed can report NO_POSITION (-1); when itemCount is 0, that equals
        // itemCount - 1, so the child is treated as the last item.
        final var adapterPosition = parent.getChildAdapterPosition(view);

        final var isLastPosition = adapterPosition == state.getItemCount() - 1;

        if (isLastPosition && !drawLastDivider) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Only the bottom edge is offset, which is exactly the strip that onDraw paints.
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public final void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (orientation == 1) {
            final var left = parent.getPaddingLeft();
            final var right = parent.getMeasuredWidth() - parent.getPaddingRight();
            final var childCount = parent.getChildCount();
            for (var i = 0; i < childCount; i++) {
                final var child = parent.getChildAt(i);
                final var params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar starts below the child's bottom margin and is dividerSize tall; for
                // example, child bottom 200, margin 8 and size 2 give a bar from y 208 to y 210.
                final var top = child.getBottom() + params.bottomMargin;
                final var bottom = top + dividerSize;
                // Only the last adapter item is skipped, and only when drawLastDivider is false.
                if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1 && !drawLastDivider) {
                } else if (paint != null) {
                    c.drawRect(left + inset, top, right - inset, bottom, paint);
                }
            }
        } else {
            final var top = parent.getPaddingTop();
            final var bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            final var childCount = parent.getChildCount();
            for (var i = 0; i < childCount; i++) {
                final var child = parent.getChildAt(i);
                final var params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final var left = child.getRight() + params.rightMargin;
                final var right = left + dividerSize;
                // This branch skips the last attached child by its index rather than by adapter
                // position, so the bar after the last on-screen child is dropped even when more
                // items follow.
                if (i == childCount - 1 && !drawLastDivider) {
                } else if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        }
    }
}
