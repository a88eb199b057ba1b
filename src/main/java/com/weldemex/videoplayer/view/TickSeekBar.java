/*
 * Draws colored rounded tick marks over a seek bar at given progress positions, hiding any tick
 * that sits under the thumb. onMeasure caches the pixel width of one progress unit, and onDraw
 * converts each tick's position to an x coordinate with it, so ticks line up with the progress
 * scale set by getMax. Ticks and the paint arrive through setTicks, and only the two-argument
 * constructor reads tick size from XML attributes.
 */
package com.weldemex.videoplayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.weldemex.kuozhi.R;

import java.util.List;

public class TickSeekBar extends AppCompatSeekBar {
    /**
     * Only the two-argument constructor reads tick size, so the other constructors leave tickWidth
     * and tickHeight at zero.
     */
    public List<TickData> ticks;
    public float unitWidth;
    public int measuredHeight;
    public Paint tickPaint;
    public float tickWidth;
    public float tickHeight;
    public int paddingLeft;

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TickSeekBar);
            // The default of 2 is in pixels, since getDimension returns its default unconverted.
            tickWidth = typedArray.getDimension(R.styleable.TickSeekBar_tick_with, 2);
            tickHeight = typedArray.getDimension(R.styleable.TickSeekBar_tick_height, 2);
            typedArray.getBoolean(R.styleable.TickSeekBar_auto_adjust_tick, true);
            typedArray.recycle();
        }
        if (tickPaint == null) {
            tickPaint = new Paint();
        }
        tickPaint.setAntiAlias(true);
    }

    public TickSeekBar(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // Pixels per progress unit: a 1000 px wide bar with 20 px padding on each side and max 480
        // gives 960 / 480 = 2.
        unitWidth = ((float) (measuredWidth - paddingLeft - paddingRight)) / (getMax());
        int left = getPaddingLeft();
        int right = getMeasuredWidth() - getPaddingRight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.ticks == null || this.ticks.isEmpty()) {
            return;
        }
        // Thumb centre in pixels: with the same bar, progress 240 gives 0.5 and cursorX = 20 + 960
        // * 0.5 = 500.
        float progressPercent = 1.0F * getProgress() / getMax();
        float cursorX = getPaddingLeft() + (getMeasuredWidth() - getPaddingRight() - getPaddingLeft()) * progressPercent;
        int minimumWidth = getThumb().getMinimumWidth();
        int tickSize = this.ticks.size();
        for (int i = 0; i < tickSize; i++) {
            // A tick at position 100 lands at 20 + 2 * 100 = 220.
            float tickPivotX = getPaddingLeft() + unitWidth * this.ticks.get(i).position;
            // ticks covered by the thumb are not drawn
            if (tickPivotX >= cursorX - minimumWidth / 2F && tickPivotX <= cursorX + minimumWidth / 2F) {
                continue;
            }
            float top = getPaddingTop();
            // Ticks are centred vertically, but never placed above the top padding.
            float centeredTop = measuredHeight / 2F - tickHeight / 2F;
            if (centeredTop > top) {
                top = centeredTop;
            }
            float bottom = top + tickHeight;
            RectF rectF = new RectF(tickPivotX - tickWidth / 2F, top,
                    tickPivotX + tickWidth / 2F, bottom);
            tickPaint.setColor(this.ticks.get(i).color);
            // Using tickHeight as the corner radius rounds the ends as far as the rectangle
            // allows.
            canvas.drawRoundRect(rectF, tickHeight, tickHeight, tickPaint);
        }
    }

    /**
     * Also creates the paint, because the one- and three-argument constructors do not.
     */
    public void setTicks(List<TickData> ticks) {
        if (tickPaint == null) {
            tickPaint = new Paint();
        }
        tickPaint.setAntiAlias(true);
        // Passing a different list clears the caller's previous list in place, while passing the
        // same instance again keeps its contents.
        if (this.ticks != null && this.ticks != ticks) {
            this.ticks.clear();
        }
        this.ticks = ticks;
        invalidate();
    }

    /**
     * position is in progress units on the same scale as getMax, and color is an ARGB int passed
     * to Paint.setColor.
     */
    public static class TickData {
        public int color;
        public int position;
    }
}
