/*
 * Draws a hint string over a rectangle of its host layout and animates hint changes: setText keeps
 * the old text, starts a 300 ms animator from 0 to 1, and on each frame draw slides the old text
 * up and out while the new text rises into place, cross-fading them. setBounds and updatePositions
 * turn the bounds, paint metrics and gravity into an x position for each text and a shared
 * baseline. The host sets hintColors, paint size, typeface and gravity, calls setBounds from
 * layout and draw from its own draw, and keeps drawableState and showHint current.
 */
package com.ralronex.baselib.widget.hintlayout;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;

public class AutoHintHelper {
    /**
     * Content area in host coordinates; every position is computed from it.
     */
    public final Rect bounds = new Rect();
    public String previousText = "";
    public String currentText = "";
    public int gravity = Gravity.CENTER_VERTICAL;
    /**
     * Left x of each text and their common baseline, recomputed by updatePositions.
     */
    public float previousX;
    public float currentX;
    public float baselineY;
    public final Paint paint = new Paint();
    public final ValueAnimator animator;
    public ColorStateList hintColors;
    /**
     * Animation progress from 0, showing the previous text, to 1, showing the current text.
     */
    public float fraction = 0;
    public final LinearLayout layoutView;
    /**
     * Host drawable state used to pick the hint colour; null selects the default colour.
     */
    public int[] drawableState;
    public final DefaultAutoHintDrawer drawer;
    public boolean showHint = true;

    public AutoHintHelper(LinearLayout layout, DefaultAutoHintDrawer drawer) {

        layoutView = layout;
        this.drawer = drawer;
        animator = new ValueAnimator();
        animator.setDuration(300);
        animator.setFloatValues(0, 1);
        // Each frame stores the progress and invalidates the host so draw runs with the new
        // fraction.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                fraction = f;
                layout.invalidate();
            }
        });


    }


    /**
     * Must rerun whenever the text, paint metrics, gravity or bounds change.
     */
    public final void updatePositions() {
        final int length = previousText.length();
        final float previousCenterWidth = paint.measureText(previousText, 0, length);

        final int length2 = currentText.length();
        final float currentCenterWidth = paint.measureText(currentText, 0, length2);


        // Only CENTER_HORIZONTAL and RIGHT are matched exactly; any other value, relative START
        // and END included, aligns both texts to bounds.left.
        final int hgravity = gravity & GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        switch (hgravity) {
            case Gravity.CENTER_HORIZONTAL:
                previousX = bounds.centerX() - previousCenterWidth / 2;
                currentX = bounds.centerX() - currentCenterWidth / 2;
                break;
            case Gravity.RIGHT:
                previousX = bounds.right - previousCenterWidth;
                currentX = bounds.right - currentCenterWidth;
                break;
            default:
                previousX = currentX = bounds.left;
                break;
        }



        // Calculate drawn Y position.
        final int vgravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (vgravity) {
            case Gravity.BOTTOM:
                baselineY = bounds.bottom;
                break;
            case Gravity.TOP:
                // ascent is negative, so subtracting it puts the top of the text at bounds.top.
                baselineY = bounds.top - paint.ascent();
                break;
            default:
                // Centres the glyph box: with ascent -30 and descent 8, paintV = 19 - 8 = 11, so
                // the baseline sits 11 px below centerY.
                float paintV = (paint.descent() - paint.ascent()) / 2 - paint.descent();
                baselineY = bounds.centerY() + paintV;
                break;
        }
    }

    public final void draw(Canvas canvas) {



        if (!showHint) {
            return;
        }




        // Needs hintColors set by the host; the colour follows drawableState once one has been
        // stored.
        final int color = drawableState == null ? hintColors.getDefaultColor()
            : hintColors.getColorForState(drawableState, 0);

        paint.setColor(color);





        if(drawer==null){
            return;
        }
        float fraction = this.fraction;
        float previousX = this.previousX;
        float currentX = this.currentX;
        float baselineY = this.baselineY;
        String previousText = this.previousText;
        String currentText = this.currentText;
        int top = bounds.top;
        int bottom = bounds.bottom;

        // The previous text slides up and fades out while the current text slides in from below.
        float offset = (bottom - top) * fraction;
        // For a 40 px box at fraction 0.25, offset is 10: the previous text is drawn at baseline -
        // 10 with 75% of the alpha and the current text at baseline + 30 with 25%; at fraction 1
        // the current text sits on the baseline.
        int alpha = paint.getAlpha();
        int previousAlpha = (int) (alpha * (1 - fraction));
        paint.setAlpha(previousAlpha);
        canvas.drawText(previousText, 0, previousText.length(), previousX,
            baselineY - offset, paint);

        int currentAlpha = (int) (alpha * fraction);
        paint.setAlpha(currentAlpha);

        canvas.drawText(currentText, 0, currentText.length(), currentX,
            (bottom - top) + baselineY - offset, paint);
        // Restores the paint alpha so the next frame scales from the full colour alpha again.
        paint.setAlpha(alpha);

    }

    public final void setBounds(int left, int top, int right, int bottom) {


        Log.d("Debug","set bounds:"+left+" "+top+" "+right+" "+bottom);

        // Skips work when the rectangle is unchanged, since the host calls this on every layout
        // pass.
        if (bounds.left != left || bounds.top != top || bounds.right != right || bounds.bottom != bottom) {
            bounds.set(left, top, right, bottom);
            updatePositions();
            layoutView.invalidate();
        }

    }

    public final void setText(String newText, boolean needAnimator) {
        // The text shown until now becomes the outgoing text.
        previousText = currentText;
        currentText = newText;
        if (animator.isRunning()) {
            // A running transition is cancelled so the new one restarts from fraction 0.
            animator.cancel();
        }
        updatePositions();

        if (needAnimator) {
            fraction = 0;
            animator.start();
        } else {
            // Without animation, fraction 1 draws only the new text because the old one gets zero
            // alpha.
            fraction = 1;
            layoutView.invalidate();
        }

    }

}
