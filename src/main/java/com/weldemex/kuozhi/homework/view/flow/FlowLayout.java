/*
 * Custom ViewGroup that places its visible children left to right and wraps to a new line when the
 * next child, with its margins, would overflow the width inside the padding. onMeasure sums the
 * line widths and heights to size itself. onLayout repeats the same wrapping to group children
 * into lines, then positions each line according to the tag_gravity attribute read once in the
 * constructor. Children are given MarginLayoutParams, which both passes cast to.
 */
package com.weldemex.kuozhi.homework.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.weldemex.kuozhi.homework.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {

    /**
     * Gravity values as read from tag_gravity. LEFT is also the default when the attribute is
     * absent.
     */
    private static final int LEFT = -1;

    private static final int CENTER = 0;

    private static final int RIGHT = 1;

    /**
     * Scratch state rebuilt by every onLayout call: the child list of each line, each line's
     * height, and each line's used width, all at matching indexes.
     */
    public final ArrayList lineViews = new ArrayList();

    public final ArrayList lineBreaks = new ArrayList();

    public final ArrayList lineWidths = new ArrayList();

    public final int gravity;

    /**
     * Children collected for the line being built. It is replaced with a new list at each wrap.
     */
    public List currentLine = new ArrayList();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public FlowLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.TagFlowLayout);
        int gravity = a.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        int layoutDir = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        // Mirror the alignment for right-to-left locales
        if (layoutDir == ViewCompat.LAYOUT_DIRECTION_RTL && gravity != CENTER) {
            // Any value other than LEFT becomes LEFT here. For example, RIGHT (1) in a
            // right-to-left locale lays out as LEFT.
            gravity = (gravity == LEFT) ? RIGHT : LEFT;
        }
        this.gravity = gravity;
        a.recycle();
    }

    /**
     * Always returns MarginLayoutParams, so the casts in onMeasure and onLayout hold for children
     * added through these factories.
     */
    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(
        android.view.ViewGroup.LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    public void onLayout(boolean p1, int p2, int p3, int p4, int p5) {
        // All line state is cleared first, so a reversal done for RIGHT gravity never carries over
        // into the next layout.
        lineViews.clear();
        lineBreaks.clear();
        lineWidths.clear();
        currentLine.clear();
        int width = getWidth();
        int childCount = getChildCount();
        // Despite their names, these hold the running width and height of the current line, not
        // padding.
        int paddingLeft = 0;
        int paddingTop = 0;

        for (int i = 0; i < childCount; ++i) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != GONE) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt
                    .getLayoutParams();
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                if (measuredWidth + paddingLeft + marginLayoutParams.leftMargin
                    + marginLayoutParams.rightMargin > width
                    - getPaddingLeft()
                    - getPaddingRight()) {
                    // Closes the current line by recording its height, child list and width. The
                    // new line then starts at this child's full height.
                    lineBreaks.add(Integer.valueOf(paddingTop));
                    lineViews.add(currentLine);
                    lineWidths.add(Integer.valueOf(paddingLeft));
                    paddingTop = marginLayoutParams.topMargin
                        + measuredHeight
                        + marginLayoutParams.bottomMargin;
                    currentLine = new ArrayList();
                    paddingLeft = 0;
                }
                paddingLeft +=
                    measuredWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                paddingTop = Math.max(paddingTop,
                    measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin);
                currentLine.add(childAt);
            }
        }
        // The last line is always recorded, even when no child is visible, so lineViews is never
        // empty.
        lineBreaks.add(Integer.valueOf(paddingTop));
        lineWidths.add(Integer.valueOf(paddingLeft));
        lineViews.add(currentLine);
        int l2 = getPaddingLeft();
        int i3 = getPaddingTop();
        int size = lineViews.size();
        for (int i = 0; i < size; ++i) {
            currentLine = (List) lineViews.get(i);
            int lineBreak = ((Integer) lineBreaks.get(i)).intValue();
            int intValue2 = ((Integer) lineWidths.get(i)).intValue();
            switch (gravity) {
                case CENTER:
                    // Centres inside the full width. For example, with width 300, line width 200
                    // and left padding 10, the first child starts at 10 + 50 = 60.
                    l2 = getPaddingLeft() + (width - intValue2) / 2;
                    break;
                case LEFT:
                    l2 = getPaddingLeft();
                    break;
                case RIGHT:
                    // Right-aligns the line. For example, width 300, line width 200 and padding 10
                    // on each side give a start of 300 - 210 - 10 = 80. Reversing the line's list
                    // places its first child rightmost.
                    l2 = width - (intValue2 + getPaddingLeft()) - getPaddingRight();
                    Collections.reverse(currentLine);
                    break;
            }
            for (int j = 0; j < currentLine.size(); ++j) {
                View childAt2 = (View) currentLine.get(j);
                if (childAt2.getVisibility() != GONE) {
                    MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) childAt2
                        .getLayoutParams();
                    int l3 = l2 + marginLayoutParams2.leftMargin;
                    int i7 = marginLayoutParams2.topMargin + i3;
                    childAt2.layout(l3, i7, l3 + childAt2.getMeasuredWidth(),
                        i7 + childAt2.getMeasuredHeight());
                    l2 += childAt2.getMeasuredWidth()
                        + marginLayoutParams2.leftMargin
                        + marginLayoutParams2.rightMargin;
                }
            }
            // Moves down by this line's tallest child height, margins included.
            i3 += lineBreak;
        }
    }

    @Override
    public void onMeasure(int p1, int p2) {
        int p2Size = MeasureSpec.getSize(p1);
        int p2Mode = MeasureSpec.getMode(p1);
        int p1Size = MeasureSpec.getSize(p2);
        int p1Mode = MeasureSpec.getMode(p2);
        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int viewWidth = 0;
        int viewHeight = 0;
        // Uses the same wrap rule as onLayout. For example, with 100 px available and children
        // 60×20 and 50×30, the first fits, the second wraps (60 + 50 > 100), and the result is
        // width 60 and height 20 + 30 = 50.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, p1, p2);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (lineWidth + childWidth > p2Size - getPaddingLeft() - getPaddingRight()) {
                    viewWidth = Math.max(viewWidth, lineWidth);
                    viewHeight = viewHeight + lineHeight;
                    lineWidth = childWidth;
                    lineHeight = childHeight;
                } else {
                    lineWidth = lineWidth + childWidth;
                    lineHeight = lineHeight > childHeight ? lineHeight : childHeight;
                }
                if (i == childCount - 1) {
                    viewWidth = Math.max(lineWidth, viewWidth);
                    viewHeight += lineHeight;
                }
            } else if (i == childCount - 1) {
                viewWidth = Math.max(lineWidth, viewWidth);
                viewHeight += lineHeight;
            }
        }

        // Any mode other than EXACTLY reports padding plus content size. With no children, that is
        // just the padding.
        int width = (p2Mode == MeasureSpec.EXACTLY) ? p2Size
            : getPaddingLeft() + viewWidth + getPaddingRight();
        int height =
            (p1Mode == MeasureSpec.EXACTLY) ? p1Size : getPaddingTop() + viewHeight + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
