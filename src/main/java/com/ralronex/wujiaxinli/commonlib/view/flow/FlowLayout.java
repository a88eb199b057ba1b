/*
 * Lays out children left to right, wrapping to a new row whenever the next child plus its margins
 * would exceed the width inside the padding, and aligns each row by the tag_gravity attribute.
 * onMeasure sums row heights and takes the widest row to size itself, while onLayout repeats the
 * same wrapping over the measured sizes, storing each row's views, height and width in three
 * parallel lists before positioning them. Children are cast to MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.ralronex.wujiaxinli.commonlib.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.ralronex.wujiaxinli.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * -1 places rows at the left padding, 0 centres them, and 1 right-aligns them with their order
     * reversed.
     */
    public int gravity;

    /**
     * allViews, lineHeights and lineWidths are parallel per-row lists, with index i describing the
     * same row in each; onLayout rebuilds them on every pass.
     */
    public final ArrayList allViews = new ArrayList();
    public final ArrayList lineHeights = new ArrayList();
    public final ArrayList lineWidths = new ArrayList();
    public List currentRow = new ArrayList();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        this.gravity = typedArray.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        // right-to-left locales mirror the gravity
        if (layoutDirection == 1) {
            if (this.gravity == -1) {
                this.gravity = 1;
            } else if (this.gravity == 1) {
                this.gravity = -1;
            }
        }
        typedArray.recycle();
    }

    @Override
    public final void onLayout(boolean changed,  int l, int t, int r, int b) {
        this.allViews.clear();
        this.lineHeights.clear();
        this.lineWidths.clear();
        this.currentRow.clear();
        int width = this.getWidth();
        // In this first pass, rowStart accumulates the current row's width and x holds the height
        // of its tallest child, margins included.
        int rowStart = 0;
        int x = 0;
        int i = 0;

        int childCount;
        for(childCount = this.getChildCount(); i < childCount; ++i) {
            View child = this.getChildAt(i);
            // 8 is View.GONE; gone children take no space and join no row.
            if (child.getVisibility() != 8) {
                MarginLayoutParams mlp = (MarginLayoutParams)child.getLayoutParams();

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int childActualWidth;
                childActualWidth = mlp.leftMargin + childWidth + mlp.rightMargin;
                int childActualHeiht = childHeight + mlp.topMargin + mlp.bottomMargin;
                // A child that does not fit closes the current row first; if even a row's first
                // child is too wide, an empty row of zero height is recorded and the child starts
                // its own row.
                if (childActualWidth + rowStart > width - this.getPaddingLeft() - this.getPaddingRight()) {
                    this.lineHeights.add(x);
                    this.allViews.add(this.currentRow);
                    this.lineWidths.add(rowStart);
                    x = 0;
                    rowStart = 0;
                    this.currentRow = new ArrayList();
                }

                rowStart += childActualWidth;
                x = Math.max(x, childActualHeiht);
                this.currentRow.add(child);
            }
        }

        // The last row is closed here, so there is at least one row, which is empty when no child
        // is visible.
        this.lineHeights.add(x);
        this.lineWidths.add(rowStart);
        this.allViews.add(this.currentRow);
        rowStart = this.getPaddingLeft();
        x = this.getPaddingTop();
        int rows = this.allViews.size();

        int row;
        for(row = 0; row < rows; ++row) {
            this.currentRow = (List)this.allViews.get(row);
            int rowHeight = (Integer)this.lineHeights.get(row);
            int rowWidth = (Integer)this.lineWidths.get(row);
            // Example with width 400, padding 10 on each side and a row 240 wide: centred, it
            // starts at (400 - 240) / 2 + 10 = 90; right-aligned, at 400 - (10 + 240) - 10 = 140.
            switch(this.gravity) {
                case -1:
                    rowStart = this.getPaddingLeft();
                    break;
                case 0:
                    rowStart = (width - rowWidth) / 2 + this.getPaddingLeft();
                    break;
                case 1:
                    rowStart = width - (this.getPaddingLeft() + rowWidth) - this.getPaddingRight();
                    // Because the loop below always advances rightwards, reversing puts the row's
                    // first child at the right edge.
                    Collections.reverse(this.currentRow);
            }

            for(i = 0; i < this.currentRow.size(); ++i) {
                View view = (View)this.currentRow.get(i);
                if (view.getVisibility() != 8) {
                    MarginLayoutParams lp = (MarginLayoutParams)view.getLayoutParams();
                    int lc = rowStart + lp.leftMargin;
                    int tc = x + lp.topMargin;
                    int rc = lc + view.getMeasuredWidth();
                    int bc = tc + view.getMeasuredHeight();
                    view.layout(lc, tc, rc, bc);
                    rowStart += view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }

            x += rowHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = this.getChildCount();

        // Same wrapping as onLayout: lineWidth and lineHeight track the open row, while width and
        // height collect the widest row and the summed heights. Example with 300 available and
        // children 120, 120, 100 wide and 40, 50, 30 tall: the third wraps, giving width 240 and
        // height 80.
        for(int i = 0; i < cCount; ++i) {
            View child = this.getChildAt(i);
            int childWidth = 0;
            int childHeight = 0;
            if (child.getVisibility() != 8) {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams mlp = (MarginLayoutParams)child.getLayoutParams();

                childWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
                childHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
                if (lineWidth + childWidth > sizeWidth - this.getPaddingLeft() - this.getPaddingRight()) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                    lineWidth = childWidth;
                    lineHeight = childHeight;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }

                // The last child closes the open row whether it is visible or gone, so that row's
                // height is added once; with no children, both stay 0.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            } else if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        int measuredWidth;
        // 1073741824 is MeasureSpec.EXACTLY: an exact spec wins, and any other mode takes the
        // content size plus padding.
        if (modeWidth == 1073741824) {
            measuredWidth = sizeWidth;
        } else {
            measuredWidth = width + this.getPaddingLeft() + this.getPaddingRight();
        }

        int measuredHeight;
        if (modeHeight == 1073741824) {
            measuredHeight = sizeHeight;
        } else {
            measuredHeight = height + this.getPaddingTop() + this.getPaddingBottom();
        }

        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams p) {
        return (LayoutParams)(new MarginLayoutParams(p));
    }
}
