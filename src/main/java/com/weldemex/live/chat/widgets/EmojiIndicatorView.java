/*
 * Shows a horizontal row of indicator dots and animates the selection moving between positions.
 * animateIndicator shrinks the old dot; when that shrink ends, it swaps both dots' bitmaps and
 * grows the new one. The two animator sets live in fields so a later call can cancel ones still
 * running. setIndicatorCount hides dots, together with their parents, beyond a count. Both methods
 * read indicatorViews, which must already hold the dot ImageViews.
 */
package com.weldemex.live.chat.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiahulian.common.utils.DisplayUtils;
import com.weldemex.live.R;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout {
    public final Context context;
    public final int dotSize;
    public final Bitmap selectedBitmap;
    public final Bitmap normalBitmap;
    public ArrayList indicatorViews;
    public AnimatorSet showAnimatorSet;
    public AnimatorSet hideAnimatorSet;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        dotSize = DisplayUtils.dip2px(context, 16);
        // Both bitmaps are decoded once here and shared by every dot that animateIndicator
        // updates.
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_indicator_point_select);
        normalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_indicator_point_nomal);
    }

    public final void animateIndicator(int oldPosition, int newPosition) {
        boolean isLoad = false;
        // A negative or unchanged position sets both indexes to 0. The first dot then shrinks and
        // grows back as selected.
        if (oldPosition < 0 || newPosition < 0 || newPosition == oldPosition) {
            oldPosition = 0;
            newPosition = 0;
        }
        if (oldPosition < 0) {
            isLoad = true;
            oldPosition = 0;
            newPosition = 0;
        }

        // Throws if indicatorViews is null or holds fewer views than either index plus one.
        final ImageView oldView = (ImageView) indicatorViews.get(oldPosition);
        final ImageView newView = (ImageView) indicatorViews.get(newPosition);
        ObjectAnimator xOut = ObjectAnimator.ofFloat(oldView, "scaleX", 1f, 0.25f);
        ObjectAnimator yOut = ObjectAnimator.ofFloat(oldView, "scaleY", 1f, 0.25f);

        // Cancelling a running set also fires its end callbacks. The earlier listener therefore
        // still swaps bitmaps before the new sets replace these fields.
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
            hideAnimatorSet = null;
        }
        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.play(xOut).with(yOut);
        hideAnimatorSet.setDuration(100);

        ObjectAnimator xIn = ObjectAnimator.ofFloat(newView, "scaleX", 0.25f, 1f);
        ObjectAnimator yIn = ObjectAnimator.ofFloat(newView, "scaleY", 0.25f, 1f);

        if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
            showAnimatorSet.cancel();
            showAnimatorSet = null;
        }
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.play(xIn).with(yIn);
        showAnimatorSet.setDuration(100);
        if (isLoad) {
            showAnimatorSet.start();
        } else {
            // The swap waits for the shrink to end. It then scales the old dot back to 1, marks
            // the new dot selected, and starts whichever grow set the field holds at that moment.
            xOut.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    oldView.setImageBitmap(normalBitmap);
                    ObjectAnimator xOutTemp = ObjectAnimator.ofFloat(oldView, "scaleX", 1f);
                    ObjectAnimator yOutTemp = ObjectAnimator.ofFloat(oldView, "scaleY", 1f);
                    AnimatorSet set = new AnimatorSet();
                    set.play(xOutTemp).with(yOutTemp);
                    set.start();
                    newView.setImageBitmap(selectedBitmap);
                    showAnimatorSet.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            hideAnimatorSet.start();
        }
    }

    /**
     * Does nothing when the list is null or count exceeds its size. Example: with five dots and
     * count 3, indexes 0 to 2 stay visible, while 3 and 4 are hidden along with their parent
     * views.
     */
    public void setIndicatorCount(int count) {
        if (indicatorViews == null || count > indicatorViews.size()) {
            return;
        }

        for (int i = 0; i < indicatorViews.size(); i++) {
            if (i >= count) {
                ((ImageView) indicatorViews.get(i)).setVisibility(View.GONE);
                ((View) ((ImageView) indicatorViews.get(i)).getParent()).setVisibility(View.GONE);
            } else {
                ((ImageView) indicatorViews.get(i)).setVisibility(View.VISIBLE);
                ((View) ((ImageView) indicatorViews.get(i)).getParent()).setVisibility(View.VISIBLE);
            }
        }
    }
}
