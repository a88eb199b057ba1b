/*
 * Wraps a single scrollable child inside a ViewPager2 so the pager does not take drags the child
 * can handle. On touch down it stops ancestors from intercepting. Once a move passes the touch
 * slop, the drag direction and the child's ability to scroll decide whether ancestors may
 * intercept again. The nearest ViewPager2 ancestor is looked up on every event, and nothing is
 * done when there is none or the child cannot scroll along the pager's axis.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    public float downX; // 按下时的x坐标
    public float downY; // 按下时的y坐标
    public final int touchSlop; //判定为拖动的阈值

    /**
     * Only the first child is examined; an empty host reports that it cannot scroll.
     */
    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up the parent chain until it finds a ViewPager2 or a parent that is not a View, such
     * as the view root; returns null when no pager is found.
     */
    private ViewPager2 getParentViewPager() {
        var v = getParent();
        if (v instanceof View) {

        } else {
            v = null;
        }
        while (v instanceof View && !(v instanceof ViewPager2)) {
            v = v.getParent();
            if (v instanceof View) {

            } else {
                v = null;
            }
        }
        return (ViewPager2) v;
    }

    public final boolean canChildScroll(float delta, int orientation) {
        // signum maps the drag delta to a scroll direction with the sign reversed: dragging right
        // (positive delta) asks whether the content can scroll toward negative x, direction -1,
        // and a zero delta gives 0.
        final var direction = -(int) Math.signum(delta);
        return switch (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation constants.
            case 0 -> {
                final var child = getChild();
                yield child != null && child.canScrollHorizontally(direction);
            }
            case 1 -> {
                final var child = getChild();
                yield child != null && child.canScrollVertically(direction);
            }
            default -> false;
        };
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        final var parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            final var orientation = parentViewPager.getOrientation();

            // 子View能沿ViewPager方向的任一方向滚动时才处理
            if (canChildScroll(-1.0F, orientation) || canChildScroll(1.0F, orientation)) {
                // 按下时记录坐标，并禁止父容器拦截
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = ev.getX();
                    downY = ev.getY();
                    // The request goes to the immediate parent and is passed up through every
                    // ancestor, including the pager.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    final var dx = ev.getX() - downX;
                    final var dy = ev.getY() - downY;
                    final var isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Travel along the pager's axis is halved so cross-axis drags win close cases;
                    // in a horizontal pager, dx 30 and dy 20 become 15 against 20 and count as
                    // vertical.
                    final var scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
                    final var scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);
                    if ((scaledDx > touchSlop) || (scaledDy > touchSlop)) {
                        // 拖动距离超过阈值
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // 拖动方向与ViewPager方向垂直时允许父容器拦截
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // 拖动方向与ViewPager方向一致：子View能沿该方向滚动时禁止父容器拦截，否则允许
                            final var delta = isVpHorizontal ? dx : dy;
                            if (canChildScroll(delta, orientation)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
        // Always returns the superclass result, so the host only steers its ancestors and never
        // claims the gesture itself.
        return super.onInterceptTouchEvent(ev);
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
