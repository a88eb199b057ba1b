/*
 * Hosts a TextView and cycles a list of hint strings over it, changing to the next one every 3
 * seconds with the helper's slide animation. setTexts replaces the list, shows the first hint at
 * once and schedules a self-repeating runnable on a main-looper handler; detaching cancels it and
 * drops the handler. Layout, drawing and colour state follow the same pattern as AutoHintLayout:
 * the child's content rectangle and styles feed AutoHintHelper, which paints after the children.
 */
package com.ralronex.baselib.widget.hintlayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AutoHintTextLayout extends LinearLayout {

    public final AutoHintHelper helper;
    public boolean inDrawableState;
    /**
     * Delay between hint changes, in milliseconds.
     */
    public final long intervalMillis = 3000;
    /**
     * Runs the rotation; null while detached.
     */
    public Handler handler;
    public final ArrayList<String> texts = new ArrayList<>();
    /**
     * Index in texts of the hint currently shown.
     */
    public int textIndex = 0;

    public AutoHintTextLayout(Context context) {
        this(context, null);
    }

    public AutoHintTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The main looper makes setText and its animator run on the UI thread.
        handler = new Handler(getContext().getMainLooper());
        setWillNotDraw(false);
        helper = new AutoHintHelper(this, new DefaultAutoHintDrawer());
    }

    public TextView textView;

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Any TextView subclass, EditText included, becomes the tracked child, and the latest one
        // added wins.
        if (child instanceof TextView) {
            setTextView((TextView) child);
        }
    }


    /**
     * Unlike AutoHintLayout, no text watcher is added, so showHint stays true and the hint is
     * drawn whatever the view's text.
     */
    private void setTextView(TextView child) {
        textView = child;
        ColorStateList textColor = child.getHintTextColors();
        helper.hintColors = textColor;

        float textSize = textView.getTextSize();
        helper.paint.setTextSize(textSize);
        helper.updatePositions();

        Typeface tf = textView.getTypeface();
        helper.paint.setTypeface(tf);
        helper.updatePositions();

        int gravity = textView.getGravity();
        helper.gravity = gravity;
        helper.updatePositions();
        this.invalidate();

    }


    public final void setTexts(List<String> newHints) {
        // A null or empty list is ignored and leaves the current rotation running.
        if (newHints != null && !newHints.isEmpty()) {
            texts.clear();
            texts.addAll(newHints);
            if (handler != null) {
                // Clears any pending rotation step so repeated calls do not stack rotations.
                handler.removeCallbacksAndMessages(null);
                // Rotates to the next hint and reschedules itself.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // With 3 hints starting at index 0, the steps at 3 s, 6 s and 9 s show
                        // indices 1, 2 and 0.
                        textIndex++;
                        if (texts != null && textIndex >= texts.size()) {
                            textIndex = 0;
                        }
                        if (!texts.isEmpty()) {
                            String currentHint = texts.get(textIndex);
                            helper.setText(currentHint, true);
                            if (handler != null) {
                                // Reposts itself only while a handler exists, so detaching stops
                                // the cycle.
                                handler.postDelayed(this, intervalMillis);
                            }
                        }


                    }
                };
                if (handler != null) {
                    // While detached the handler is null and nothing is scheduled, though the
                    // first hint is still set below.
                    handler.postDelayed(runnable, intervalMillis);
                }
            }
            if (newHints.size() > 0) {

                // The first hint appears immediately, without animation.
                helper.setText(newHints.get(0), false);
            }
            // Reset after scheduling; the first step runs 3 seconds later and moves to index 1.
            textIndex = 0;
        }
    }

    /**
     * Returns the hint at textIndex, or an empty string before any list has been set.
     */
    public String getCurrentText() {
        if (texts != null && texts.size() > 0) {
            return texts.get(textIndex);
        }
        return "";
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching recreates the handler but does not restart the cycle, which resumes only on
        // the next setTexts call.
        if (handler == null) {
            handler = new Handler(getContext().getMainLooper());
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // A null token removes every pending callback, stopping the rotation.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Same content-rectangle calculation as AutoHintLayout, based on the TextView.
        if (textView != null) {

            Rect rect = new Rect();
            rect.set(0, 0, textView.getWidth(), textView.getHeight());
            offsetDescendantRectToMyCoords(textView, rect);
            int left = rect.left + textView.getCompoundPaddingLeft();
            int right = rect.right - textView.getCompoundPaddingRight();
            int top = rect.top + textView.getCompoundPaddingTop();
            int bottom = rect.bottom - textView.getCompoundPaddingBottom();
            helper.setBounds(left, top, right, bottom);
        }
    }


    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        helper.draw(canvas);
    }

    @Override
    public final void drawableStateChanged() {
        // Guard against re-entrant drawable state updates.
        if (inDrawableState) {
            return;
        }

        inDrawableState = true;
        super.drawableStateChanged();
        helper.drawableState = getDrawableState();

        inDrawableState = false;
    }


    public AutoHintHelper getmAutoHintHelper() {
        return helper;
    }
}
