/*
 * Draws a loading indicator: a white rounded-box outline in the lower half of the view, an arc one
 * sixth of its perimeter long circling it, and three square dots that jump above the box and fall
 * back one after another. onSizeChanged derives all geometry from the content size and, on its
 * first full pass, lays out the dots and starts the animators. The scroll animator's listeners
 * move the arc, invalidate every frame and restart the bounce sequence each lap. The bounce
 * listeners write bounceOffset and phase, which onDraw reads to pick the dot to move; all this
 * state sits in public fields they share.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import java.math.BigDecimal;

public class LoadingView extends View {
    // 尺寸相关
    public float strokeWidth = 6;           // 框线宽度
    public final int cornerRadius = 10; // 框角圆弧半径

    // 状态机相关
    public int phase = 1; // 初始阶段从第1个小点开始
    /**
     * One scroll lap in ms; each of the six bounce runs lasts duration / 6 = 264 ms, so the whole
     * bounce sequence fills exactly one lap.
     */
    public final int duration = 1584; // 单次完整动画周期

    // 绘制工具
    public boolean resetting = false;// 重置标识符
    public int contentWidth, contentHeight; // View实际尺寸
    /**
     * Outline of bounds, rebuilt on every size change; pathMeasure walks it to cut out the
     * scrolling arc.
     */
    public final Path roundRectPath = new Path();
    public final Paint strokePaint;
    public final Paint fillPaint;

    // 动画控制器
    public ValueAnimator scrollAnimator;  // 主轨道滚动动画
    public ValueAnimator downAnimator;    // 下跳动画
    public ValueAnimator upAnimator;      // 上跳动画
    /**
     * Start distance of the arc along the outline, kept in [0, pathLength) by the modulo in
     * ScrollUpdateListener.
     */
    public float scrollOffset;            // 滚动偏移量

    // 路径测量相关
    public PathMeasure pathMeasure;
    public float segmentLength;           // 1/6周长对应的可见段
    public float pathLength;              // 完整路径周长

    // 跳动相关数据
    public float gap;                     // 小点间距
    public RectF bounds;                  // 框线缓存
    public float segmentSize;             // 小点尺寸
    /**
     * Top y of whichever dot phase selects, measured from the vertical center that onDraw
     * translates to.
     */
    public float bounceOffset;            // 当前跳动偏移量
    public float offsetY;                 // 中心线偏移量
    /**
     * Both are measured from that center; in the worked example in onSizeChanged they come to 26
     * and -81.5.
     */
    public float baseY,peakY;                     // 跳动的起点与终点Y坐标
    /**
     * Each dot keeps its last rect and path between frames. onDraw rebuilds only the one phase
     * selects, so the others stay where their last run left them.
     */
    public final RectF firstDotRect;
    public final RectF secondDotRect;
    public final RectF thirdDotRect;
    public final Path firstDotPath;
    public final Path secondDotPath;
    public final Path thirdDotPath;
    public final Path arcPath;
    public final Path wrapPath;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STATE);
    }
    /**
     * Passed as defStyleAttr, so 0 selects no default style attribute.
     */
    public static final  int DEFAULT_STATE = 0;

    /**
     * Both paints are opaque white (-1 is 0xFFFFFFFF). The stroke width set here is the initial 6,
     * replaced once onSizeChanged runs.
     */
    public LoadingView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        strokePaint = new Paint();
        strokePaint.setColor(-1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(-1);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        firstDotRect = new RectF();
        secondDotRect = new RectF();
        thirdDotRect = new RectF();

        firstDotPath = new Path();
        secondDotPath = new Path();
        thirdDotPath = new Path();

        arcPath = new Path();
        wrapPath = new Path();
    }

    /**
     * Needs pathMeasure, which only onSizeChanged creates, so it relies on a size change having
     * happened before the first draw.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        // Moves the origin to the padded left edge and the vertical center, so y values in bounds,
        // baseY, peakY and bounceOffset are relative to that center.
        canvas.translate((float) paddingLeft, (float) (paddingTop + contentHeight / 2));
        this.arcPath.reset();
        pathMeasure.getSegment(scrollOffset, scrollOffset + segmentLength, arcPath, true);
        canvas.drawPath(arcPath, strokePaint);
        // getSegment clamps the end to pathLength, so the part past the end of the closed outline
        // is drawn again from distance 0. For example, pathLength 600, segmentLength 100 and
        // scrollOffset 550 draw 550 to 600 above and 0 to 50 here.
        if (scrollOffset + segmentLength > pathLength) {
            this.wrapPath.reset();
            pathMeasure.getSegment(0.0f, scrollOffset + segmentLength - pathLength, wrapPath, true);
            canvas.drawPath(wrapPath, strokePaint);
        }
        float firstDotX = strokeWidth + 2 * gap;
        // phase runs 1 to 3 during the first bounce animator and 4 to 6 during the second. So 1
        // and 4 move the first dot, 2 and 5 the second, and any other value the third.
        switch (phase){
            case 1:
            case 4:{
                this.firstDotRect.set(firstDotX, bounceOffset, firstDotX + segmentSize, bounceOffset + segmentSize);
                this.firstDotPath.reset();
                this.firstDotPath.addRect(this.firstDotRect, Path.Direction.CW);
                break;
            }
            case 2:
            case 5:{
                float secondDotX = firstDotX + segmentSize + gap;
                this.secondDotRect.set(secondDotX, bounceOffset, secondDotX + segmentSize, bounceOffset + segmentSize);
                this.secondDotPath.reset();
                this.secondDotPath.addRect(this.secondDotRect, Path.Direction.CW);
                break;
            }
            default:{
                // Placed from secondDotRect, which onSizeChanged sets before any animator is
                // started.
                float thirdDotX = this.secondDotRect.left + segmentSize + gap;
                this.thirdDotRect.set(thirdDotX, bounceOffset, thirdDotX + segmentSize, bounceOffset + segmentSize);
                this.thirdDotPath.reset();
                this.thirdDotPath.addRect(this.thirdDotRect, Path.Direction.CW);
                break;
            }
        }
        // All three paths are drawn each frame, including the two not moved in this one.
        canvas.drawPath(firstDotPath, fillPaint);
        canvas.drawPath(secondDotPath, fillPaint);
        canvas.drawPath(thirdDotPath, fillPaint);
    }

    @Override
    public final void onSizeChanged(int n, int n2, int n3, int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        // Uses measured size minus padding rather than the width and height passed in.
        this.contentWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        this.contentHeight = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
        this.strokeWidth = divide2(this.contentWidth, 18f);
        strokePaint.setStrokeWidth(strokeWidth);
        this.roundRectPath.reset();
        strokePaint.setColor(-1);
        RectF rectF;
        // The box spans the content width inset by half a stroke, and runs from the center line to
        // half a stroke above the bottom.
        this.bounds = rectF = new RectF(strokeWidth / 2, 0.0f, this.contentWidth - strokeWidth / 2, contentHeight / 2 - strokeWidth / 2);
        this.roundRectPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        this.pathMeasure = new PathMeasure(this.roundRectPath, false);
        pathLength = this.pathMeasure.getLength();
        segmentLength = pathLength / 6.0f;
        // The width left after two strokes is split into fifteen gaps, and each dot is three gaps
        // wide: (270 - 30) / 15 = 16, so dots are 48 wide.
        gap = divide2((float)(this.contentWidth) - strokeWidth * 2, 15f);
        this.segmentSize = gap * 3;
        // Centers the dot inside the box after taking out 1.5 strokes: (92.5 - 48 - 22.5) / 2 =
        // 11.
        this.offsetY = divide2(this.bounds.height() - this.segmentSize - strokeWidth * 1.5f, 2f);
        this.baseY = this.offsetY + strokeWidth;
        this.peakY = -(this.bounds.height() - this.offsetY);
        // resetting is false only until the first full setup below. After that, every size change
        // returns here: geometry fields update, but the dots are not re-laid and the animators
        // keep the range they were built with. A zero-length outline also returns before any
        // animator exists.
        if (pathLength <= 0 || this.resetting) {
            return;
        }
        float size = segmentSize;
        float top = baseY;
        float firstLeft = strokeWidth + 2 * gap;
        firstDotRect.set(firstLeft, top, firstLeft + size, top + size);
        float secondLeft = firstDotRect.left + size + gap;
        secondDotRect.set(secondLeft, top, secondLeft + size, top + size);
        float thirdLeft = secondDotRect.left + size + gap;
        thirdDotRect.set(thirdLeft, top, thirdLeft + size, top + size);
        this.firstDotPath.reset();
        this.secondDotPath.reset();
        this.thirdDotPath.reset();
        this.firstDotPath.addRect(this.firstDotRect, Path.Direction.CW);
        this.secondDotPath.addRect(this.secondDotRect, Path.Direction.CW);
        this.thirdDotPath.addRect(this.thirdDotRect, Path.Direction.CW);
        this.resetting = false;
        if (this.scrollAnimator != null) {
            this.scrollAnimator.cancel();
        }
        if (this.downAnimator != null) {
            this.downAnimator.cancel();
        }
        if (this.upAnimator != null) {
            this.upAnimator.cancel();
        }
        this.resetting = true;
        if (this.scrollAnimator == null) {
            // The arc start sweeps the whole perimeter once per lap, linearly and without end.
            // ScrollUpdateListener shifts it so that value 0 begins pathLength - segmentLength -
            // 20 along the outline.
            this.scrollAnimator = ValueAnimator.ofFloat(0.0f, pathLength);
            this.scrollAnimator.setDuration((long) duration);
            this.scrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.scrollAnimator.setInterpolator(new LinearInterpolator());
            this.scrollAnimator.addUpdateListener(new ScrollUpdateListener(this, pathLength - segmentLength - (float)(cornerRadius * 2)));
            this.scrollAnimator.addListener(new ScrollRepeatListener(this));
        }
        this.scrollAnimator.start();
        // Starts the first bounce sequence; ScrollRepeatListener starts each later one at the end
        // of every lap.
        this.startBounceAnimation();
    }

    /**
     * Builds the two bounce animators once, reading baseY and peakY at that moment, and plays them
     * in a fresh AnimatorSet. First come three runs from baseY to peakY, then three runs back with
     * bounce easing. repeatCount 2 gives three runs, one per dot.
     */
    public final void startBounceAnimation() {
        if (this.downAnimator == null) {
            this.downAnimator = ValueAnimator.ofFloat(this.baseY, this.peakY);
            this.downAnimator.setDuration((long)(this.duration / 6));
            this.downAnimator.setRepeatCount(2);
            this.downAnimator.setInterpolator(new LinearInterpolator());
            this.downAnimator.addUpdateListener(new BounceUpdateListener(this));
            this.downAnimator.addListener(new BouncePhaseListener(this));
        }
        if (this.upAnimator == null) {
            this.upAnimator = ValueAnimator.ofFloat(this.peakY, this.baseY);
            this.upAnimator.setDuration((long)(this.duration / 6));
            this.upAnimator.setRepeatCount(2);
            this.upAnimator.setInterpolator(new BounceInterpolator());
            this.upAnimator.addUpdateListener(new ReverseBounceUpdateListener(this));
            this.upAnimator.addListener(new ReverseBouncePhaseListener(this));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(this.downAnimator).before(this.upAnimator);
        animatorSet.start();
    }

    /**
     * Divides via the decimal strings of the floats and rounds half up to two places (rounding
     * mode 4): divide2(1, 8) = 0.13. A zero divisor throws ArithmeticException.
     */
    public static float divide2(float n, float n2) {
        return new BigDecimal(Float.toString(n)).divide(new BigDecimal(Float.toString(n2)), 2, 4).floatValue();
    }
}
