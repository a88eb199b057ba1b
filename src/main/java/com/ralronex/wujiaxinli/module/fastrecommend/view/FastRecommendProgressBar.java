/*
 * Draws a ring arc with rounded caps that starts at the top of the view and grows clockwise with
 * progress out of a maximum of 100. The constructor chain sets up one 10 dp stroke paint, and
 * setCurrentProgress stores the value and triggers a redraw through onDraw.
 */
package com.ralronex.wujiaxinli.module.fastrecommend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;

/**
 * 圆环加载进度条
 */
public class FastRecommendProgressBar extends View {

    public final Paint paint;
    public final int maxProgress = 100;
    public int progress = 1;
    public final RectF arcBounds;
    /**
     * The constructor replaces the starting value of 30 with 10 dp in pixels, and onDraw uses it
     * to inset the arc bounds.
     */
    public float strokeWidth = 30;

    public FastRecommendProgressBar(Context context) {
        this(context, null);
    }

    public FastRecommendProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastRecommendProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = CommonUtil.dpToPx(context, 10);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.color_F45B63));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        //设置线帽为圆角
        paint.setStrokeCap(Paint.Cap.ROUND);

        arcBounds = new RectF();
    }

    /**
     * The bounds are inset by the stroke width on each side so the stroke stays inside the view,
     * and the width is used for both axes. The sweep is progress times 360 over 100 in integer
     * math: 25 gives 90 degrees, drawn from -90, which is twelve o'clock.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //确定圆形区域的边界
        arcBounds.set(strokeWidth, strokeWidth, getWidth() - strokeWidth,
                getWidth() - strokeWidth);
        //画圆弧
        canvas.drawArc(arcBounds, -90, this.progress * 360 / this.maxProgress, false, paint);
    }

    /**
     * invalidate schedules onDraw, so the new sweep appears on the next frame; as with any view
     * invalidate, call it from the main thread.
     */
    public void setCurrentProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
