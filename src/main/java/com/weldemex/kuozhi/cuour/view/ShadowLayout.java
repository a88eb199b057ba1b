/*
 * Draws a shadow behind its children by painting a rectangle or circle with a shadow layer in
 * onDraw. onMeasure measures once and derives an inset from shadowRadius plus 5dp. On each side
 * flagged in shadowSide it turns that inset into padding and shrinks shadowRect, then measures
 * again so the children fit inside the padded area. Attributes are read once in the constructor;
 * the two setters change fields that onDraw and onMeasure read again on the next pass.
 */
package com.weldemex.kuozhi.cuour.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.weldemex.kuozhi.R;

public class ShadowLayout extends RelativeLayout {
    public int shadowColor = 0;
    public float shadowRadius = 0.0F;
    public float shadowDy = 0.0F;
    public float shadowDx = 0.0F;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint shadowPaint = new Paint(1);
    public final RectF shadowRect = new RectF();
    /**
     * 4369 is 1|16|256|4096, every side flag set. A set bit gives that side padding and pulls the
     * shadow rect in, so the shadow shows there.
     */
    public int shadowSide = 4369;
    public int shadowShape = 1;

    public static final int HIDE_SHADOW_NONE = 0;
    public static final int HIDE_SHADOW_LEFT = 1;
    public static final int HIDE_SHADOW_TOP = 16;
    public static final int HIDE_SHADOW_RIGHT = 256;
    public static final int HIDE_SHADOW_BOTTOM = 4096;

    /**
     * onDraw draws only for these two shape values; any other value draws nothing.
     */
    public static final int SHAPE_RECTANGLE = 1;
    public static final int SHAPE_OVAL = 16;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Software rendering is needed because older API levels, under hardware acceleration, draw
        // shadow layers only for text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default; this enables it.
        setWillNotDraw(false);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (array != null) {
            shadowColor = array.getColor(R.styleable.ShadowLayout_shadowColor, ContextCompat.getColor(getContext(), android.R.color.black));
            // dpToPx adds 0.5 without rounding, so a missing attribute gives 0.5 px, not 0.
            shadowRadius = array.getDimension(R.styleable.ShadowLayout_shadowRadius, dpToPx(0.0F));
            shadowDx = array.getDimension(R.styleable.ShadowLayout_shadowDx, dpToPx(0.0F));
            shadowDy = array.getDimension(R.styleable.ShadowLayout_shadowDy, dpToPx(0.0F));
            shadowSide = array.getInt(R.styleable.ShadowLayout_shadowSide, HIDE_SHADOW_LEFT | HIDE_SHADOW_TOP | HIDE_SHADOW_RIGHT | HIDE_SHADOW_BOTTOM);
            shadowShape = array.getInt(R.styleable.ShadowLayout_shadowShape, SHAPE_RECTANGLE);
            array.recycle();
        }

        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public float dpToPx(float dp) {
        // Returns a float, so the 0.5 is never rounded away. Example: density 3 gives dpToPx(5) =
        // 15.5.
        float px = dp * this.getContext().getResources().getDisplayMetrics().density + 0.5f;
        return px;
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        // requestLayout is needed because the radius feeds the inset in onMeasure. onDraw rebuilds
        // the paint from the fields, so the new values apply on redraw.
        this.requestLayout();
        this.postInvalidate();
    }

    public void setShadowRadius(float radius) {
        this.shadowRadius = radius;
        this.requestLayout();
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shadow is painted after the background and before the children, which are drawn
        // later in dispatchDraw and so sit on top.
        super.onDraw(canvas);

        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        if (shadowShape == SHAPE_RECTANGLE) {
            canvas.drawRect(shadowRect, shadowPaint);
        } else if (shadowShape == SHAPE_OVAL) {
            // The circle's radius is half the shorter side of shadowRect, centred in it.
            canvas.drawCircle(shadowRect.centerX(), shadowRect.centerY(), Math.min(shadowRect.width(), shadowRect.height()) / 2, shadowPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: radius 10 px at density 2 gives offset 10 + 10.5 = 20.5. Flagged sides get 20
        // px of padding, and the rect edge sits 20.5 px in.
        float offset = shadowRadius + dpToPx(5);

        float rectLeft = 0;
        float rectTop = 0;
        float rectRight = this.getMeasuredWidth();
        float roundBottom = this.getMeasuredHeight();

        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;

        if ((shadowSide & HIDE_SHADOW_LEFT) == HIDE_SHADOW_LEFT) {
            paddingLeft = (int) offset;
            rectLeft = offset;
        }

        if ((shadowSide & HIDE_SHADOW_TOP) == HIDE_SHADOW_TOP) {
            paddingTop = (int) offset;
            rectTop = offset;
        }

        if ((shadowSide & HIDE_SHADOW_RIGHT) == HIDE_SHADOW_RIGHT) {
            paddingRight = (int) offset;
            rectRight = this.getMeasuredWidth() - offset;
        }

        if ((shadowSide & HIDE_SHADOW_BOTTOM) == HIDE_SHADOW_BOTTOM) {
            paddingBottom = (int) offset;
            roundBottom = this.getMeasuredHeight() - offset;
        }

        // A positive shadowDy moves the shadow down, so the rect bottom is raised and the bottom
        // padding grows by the same amount; shadowDx does the same on the right.
        if (shadowDy != 0) {
            roundBottom -= shadowDy;
            paddingBottom += (int) shadowDy;
        }

        if (shadowDx != 0) {
            rectRight -= shadowDx;
            paddingRight += (int) shadowDx;
        }


        shadowRect.left = rectLeft;
        shadowRect.top = rectTop;
        shadowRect.right = rectRight;
        shadowRect.bottom = roundBottom;
        // Replaces any padding set in XML or code.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // The second measure makes the children account for the padding just set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
