package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dark cover over the camera preview with a clear rounded frame where the card goes. The frame is
 * given in pixels of this view.
 */
public class RectMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rectLeft;
    private float rectTop;
    private float rectWidth;
    private float rectHeight;
    private float rectRoundCx;

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public void setRectLeft(float rectLeft) {
        this.rectLeft = rectLeft;
    }

    public void setRectTop(float rectTop) {
        this.rectTop = rectTop;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
    }

    public void setRectHeight(float rectHeight) {
        this.rectHeight = rectHeight;
    }

    public void setRectRoundCx(float rectRoundCx) {
        this.rectRoundCx = rectRoundCx;
    }

    public float getRectLeft() {
        return rectLeft;
    }

    public float getRectTop() {
        return rectTop;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public float getRectHeigth() {
        return rectHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(new RectF(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight), rectRoundCx,
                rectRoundCx, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }
}
