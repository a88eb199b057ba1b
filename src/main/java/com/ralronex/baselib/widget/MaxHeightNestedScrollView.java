/*
 * Nested scroll view that caps its own height at maxHeight pixels, read from the maxHeight
 * attribute or set later through the setter. A positive cap replaces the parent's height spec with
 * AT_MOST of that cap. Zero or a negative value leaves measuring to the parent's spec.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ralronex.baselib.R;

public class MaxHeightNestedScrollView extends NestedScrollView {
    public int maxHeight = -1;

    public MaxHeightNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
        // An absent attribute yields 0, which replaces the -1 field default; both values disable
        // the cap.
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight, 0);
        typedArray.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Takes effect on the next measure pass; no layout is requested here.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The parent's spec is ignored entirely, so a cap of 600 allows up to 600 even if the
            // parent offered only 400 or required exactly 800.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
