/*
 * A horizontal LinearLayout that gives a nested RecyclerView a rubber-band overscroll at both
 * ends. A transparent spacer of rollOffset width is inserted before the content, and the layout
 * rests scrolled by rollOffset. Nested pre-scrolls at the list's edges move the layout itself by
 * half the finger distance, within 0 to 2×rollOffset. When the nested scroll stops,
 * ProgressAnimation eases scrollX back to rollOffset. A fast enough drag past the end sets
 * jumpPending and rotates an arrow; when the rollback finishes, the listener fires once and the
 * arrow turns back.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.ComposeHelpers;
import com.ralronex.wujiaxinli.R;

public class RollBackBackLayout extends LinearLayout implements NestedScrollingParent {

    public interface JumpListener{
        void onJump();
    }

    /**
     * True from the moment a ProgressAnimation is created until it completes; while true, new
     * nested scrolls are refused.
     */
    public boolean animating;
    /**
     * Both the spacer's width and the resting scrollX; scrollTo keeps scrollX between 0 and twice
     * this value.
     */
    public final int rollOffset;
    public final int jumpThreshold;


    public View content;
    public final View spacerView;
    public final View footerView;
    public ObjectAnimator arrowAnimator;
    public final ImageView arrowImage;
    public boolean jumpPending;


    public JumpListener jumpListener;


    public void setmJumpListener(JumpListener listener){
        this.jumpListener = listener;
    }

    public JumpListener getmJumpListener(){
        return jumpListener;
    }


    public RollBackBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Converts dp to pixels with rounding; at density 3, rollOffset is (int) 30.5 = 30 and
        // jumpThreshold is (int) 6.5 = 6.
        rollOffset = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);   // 10dp
        jumpThreshold = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
        setOrientation(HORIZONTAL);

        spacerView = new View(context);
        spacerView.setBackgroundColor(Color.TRANSPARENT);

        // The footer is inflated with no parent; this class uses only its arrow image, which the
        // jump animator rotates.
        footerView = inflate(getContext(), R.layout.view_roll_back_footer,null);
        arrowImage = footerView.findViewById(R.id.iv_img);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The content is the first child declared in XML. It must exist because onMeasure writes
        // to its layout params.
        content = getChildAt(0);

        // 创建布局参数（宽度取决于 rollOffset）
        LayoutParams layoutParams = new LayoutParams(rollOffset, LayoutParams.MATCH_PARENT);
        // The spacer is inserted in front of the content, and the layout is then scrolled by its
        // width so the resting state shows only the content.
        addView(spacerView, 0, layoutParams);

        // 滚过占位 View，只显示内容 View
        scrollBy(rollOffset, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After measuring, the content's width is pinned to the layout's own width, so the spacer
        // and any overscroll area fall outside the visible region. The new width takes effect from
        // the next measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 固定内容 View 的宽度
        content.getLayoutParams().width = getMeasuredWidth();
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Start listening to nested scrolling(NestedScrollChild)
        // return true to indicate that this View would like to accept the nested scroll operation
        return target instanceof RecyclerView && !animating;
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        // axes are not used
    }

    @Override
    public final void onStopNestedScroll(View child) {
        // return our View status to default
        startAnimation(new ProgressAnimation());
    }

    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // keep the parent from intercepting the touch events
        getParent().requestDisallowInterceptTouchEvent(true);

        // determine whether we need to roll this View
        boolean toRollScrollingLeft = dx > 0 && getScrollX() < rollOffset && !target.canScrollHorizontally(-1);
        // There are four roll cases: moving back toward rest from the start side, pulling further
        // past the start, moving back toward rest from the end side, and pulling past the end
        // (bottomJump). Each checks whether the RecyclerView can still scroll in that direction.
        boolean toRollReturningLeft = dx < 0 && !target.canScrollHorizontally(-1);
        boolean toRollScrollingRight = dx < 0 && getScrollX() > rollOffset && !target.canScrollHorizontally(1);
        boolean bottomJump = dx > 0 && !target.canScrollHorizontally(1);

        if (toRollScrollingLeft || toRollReturningLeft || toRollScrollingRight || bottomJump) {
            // we have to roll this View
            // move the content View for a certain distance to create rolling effect
            int toMove = dx / 2;
            // The layout moves half the finger distance; for example, dx 20 scrolls 10px. The full
            // dx is then marked as consumed so the RecyclerView does not scroll too.
            scrollBy(toMove, 0);
            consumed[0] = dx;
        }

        // When a roll back toward rest overshoots rollOffset, scrollX snaps to rollOffset instead
        // of carrying on into the other side.
        if (dx > 0 && getScrollX() > rollOffset && !target.canScrollHorizontally(-1)) {
            // contest View has finished scrolling, we need to correct the ScrollX of this View to prevent from over-rolling(scrolling too much)
            scrollTo(rollOffset, 0);
        }

        // This mirrors the check above for rolling back from the end side.
        if (dx < 0 && getScrollX() < rollOffset && !target.canScrollHorizontally(1)) {
            // contest View has finished scrolling, we need to correct the ScrollX of this View to prevent from over-rolling(scrolling too much)
            scrollTo(rollOffset, 0);
        }
        // A jump is armed only by a pull past the end whose single step exceeds jumpThreshold; at
        // density 3, that means dx of 7 or more.
        if (bottomJump && dx > jumpThreshold) {
            boolean wasPending = jumpPending;
            jumpPending = true;
            // The animator is built once, on the first armed jump, so it always exists whenever
            // jumpPending is true.
            if (arrowAnimator == null) {
                arrowAnimator = ObjectAnimator.ofFloat(arrowImage, "rotation", 0, 180);
                arrowAnimator.setDuration(300);
                arrowAnimator.setRepeatCount(0);
                arrowAnimator.setInterpolator(new LinearInterpolator());
            }
            // The 0-to-180 rotation starts only on the step that arms the jump, not again on later
            // steps of the same drag.
            if (!wasPending) {
                arrowAnimator.start();
            }
        }
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    /**
     * While the layout is away from rest, returning true consumes the fling so the list does not
     * fling during the rollback.
     */
    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // prevent items fling while spacer is visible
        return getScrollX() != rollOffset;
    }

    /**
     * All scrolling, including scrollBy, passes through this clamp; with rollOffset 30,
     * scrollTo(75) becomes 60 and scrollTo(-5) becomes 0.
     */
    @Override
    public final void scrollTo(int x, int y) {
        // limit the scrolling(rolling) range
        if (x < 0) {
            x = 0;
        } else if (x > rollOffset * 2) {
            x = rollOffset * 2;
        }
        super.scrollTo(x, y);
    }

    /**
     * An animation that changes no transformation; each frame scrolls the layout partway back
     * toward rollOffset.
     */
    public class ProgressAnimation extends Animation {
        public final float startProgress;

        public ProgressAnimation() {
            startProgress = 1;
            // animating is set in the constructor, so it is already true when startAnimation
            // receives the instance.
            animating = true;
        }

        @Override
        public final void applyTransformation(float interpolatedTime, Transformation t) {
            final float progress = ComposeHelpers.scaledDifferenceOffset(startProgress, 0, interpolatedTime, 0);
            // Each frame closes a share of the remaining gap; for example, with scrollX 50,
            // rollOffset 30 and progress 0.5, it scrolls by -10 to 40.
            int toScroll = (int) ((rollOffset - getScrollX()) * progress);
            scrollBy(toScroll, 0);  // return the View to default

            // Only when progress reaches exactly 1f is the animation treated as finished; an armed
            // jump is then fired once and cleared.
            if (progress == 1f) {
                // animation complete
                animating = false;

                if (jumpPending) {
                    jumpPending = false;
                    if (jumpListener != null) {
                        jumpListener.onJump();
                    }
                    // Turns the arrow back from 180 to 0 degrees.
                    arrowAnimator.reverse();
                }
            }
        }

        @Override
        public final void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // Duration and interpolator are set here, so each new instance runs for 260 ms with an
            // accelerating curve.
            setDuration(260);
            setInterpolator(new AccelerateInterpolator());
        }
    }
}
