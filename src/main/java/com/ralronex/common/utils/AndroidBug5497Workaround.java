package com.ralronex.common.utils;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Android bug5497 workaround
 * <p>
 * support keyboard auto popup and dismiss
 * <p>
 * The content view is resized by {@link ViewLayoutListener} whenever its visible height changes.
 */
public class AndroidBug5497Workaround {

    public final View contentView;
    public final FrameLayout.LayoutParams contentParams;
    public final boolean isTranslucent;

    /**
     * Must run after setContentView. Otherwise android.R.id.content has no child and getChildAt(0)
     * returns null.
     */
    public AndroidBug5497Workaround(AppCompatActivity activity, boolean translucent) {
        isTranslucent = translucent;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 0));
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Nonzero only after the keyboard has been seen. It gates when the height is restored.
     */
    public int savedHeight = 0;
    /**
     * Starts at 0, so the first layout always counts as a change.
     */
    public int previousHeight; // 上一次的可见高度
}
