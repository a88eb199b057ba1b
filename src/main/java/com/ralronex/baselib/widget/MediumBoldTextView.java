/*
 * Text view that thickens its glyphs by stroking their outlines while also filling them.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralronex.baselib.R;

public class MediumBoldTextView extends AppCompatTextView {
    /**
     * Stroke width in pixels. Only the three-argument constructor reads the strokeWidth attribute,
     * so XML inflation through the two-argument constructor keeps 0.6.
     */
    public float strokeWidth = 0.6f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final var typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        strokeWidth = typedArray.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.6f);
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final var textPaint = getPaint();
        // Set before every draw because the superclass paints the text with this same Paint
        // object.
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
