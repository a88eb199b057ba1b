/*
 * Drawer layout that tracks whether a drawer is open through a drawer listener and uses that to
 * steer touches. While a drawer is open, any touch at or beyond 178dp from the left edge closes
 * all drawers and is consumed. Inside that area, mostly horizontal drags past the touch slop are
 * intercepted. Touch handling swallows IllegalArgumentException from the base class, and measuring
 * forces both dimensions to EXACTLY.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralronex.common.utils.DisplayUtils;

public class CustomDrawerLayout extends DrawerLayout {
    /**
     * Starts false; it is set only by the listener callbacks and cleared by dispatchTouchEvent
     * after it closes the drawers.
     */
    public boolean isOpen = false;
    /**
     * Coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent, used to measure drag
     * distance on later moves.
     */
    public float downX;
    public float downY;
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public CustomDrawerLayout(Context context) {
        this(context, null);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpen = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (final IllegalArgumentException illegalArgumentException) {
            return false;
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Keeps the incoming sizes but changes the mode to EXACTLY, so wrap_content or unspecified
        // specs are treated as fixed sizes.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            final var moveX = ev.getX();
            final var moveY = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    // With no drawer open, moves skip the base intercept logic and are never
                    // intercepted.
                    if (!isOpen) {
                        return false;
                    }
                    final var differenceX = (int) Math.abs(moveX - downX);
                    final var differenceY = (int) Math.abs(moveY - downY);
                    // Compares squared distances so no square root is needed; for example, slop 8
                    // and a move of 6 by 6 gives 72, which exceeds 64.
                    final var interceptTouch = differenceX * differenceX + differenceY * differenceY > touchSlop * touchSlop;
                    if (interceptTouch) {
                        // Intercepts only when horizontal travel is more than four times the
                        // vertical travel; dx 40 with dy 9 intercepts (40 > 36), but dy 10 does
                        // not.
                        return differenceX > differenceY * 4;
                    }
                    // Moves still within the slop fall through to the base class.
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    downX = moveX;
                    downY = moveY;
                    break;
                }
            }
            return super.onInterceptTouchEvent(ev);
        } catch (final IllegalArgumentException illegalArgumentException) {

        }
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        final var x = event.getX();
        // The 178dp threshold is converted to pixels on every event and applies to every action
        // type; touches left of it go through normal dispatch.
        if (isOpen && x >= DisplayUtils.dp2px(getContext(), 178.0F)) {
            super.closeDrawers();
            isOpen = false;
            // Returning true consumes the event, so no child receives it.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
