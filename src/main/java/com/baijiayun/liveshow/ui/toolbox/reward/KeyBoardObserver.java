/*
 * Detects the soft keyboard opening and closing by watching how the visible window frame of a
 * hidden popup changes. observe builds a zero-width, full-height popup that resizes for input,
 * attaches a global layout listener to its content view, and schedules a delayed task on the
 * anchor view 300 ms later. On each layout pass the listener measures the frame's bottom edge
 * against the largest bottom seen so far and reports the difference to a KeyboardListener. release
 * dismisses the popup and detaches the listener.
 */
package com.baijiayun.liveshow.ui.toolbox.reward;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.motion.widget.b;

public class KeyBoardObserver {
    private View contentView;
    /**
     * Largest visible-frame bottom seen so far, starting at 0. It is the keyboard-closed baseline,
     * so the first layout pass sets it and measures a height of 0.
     */
    private int lastBottom;
    /**
     * Height last delivered to the listener. Because it starts at 0, a first pass that measures 0
     * fires no callback.
     */
    private int lastKeyboardHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private PopupWindow popupWindow;

    // Posted from observe(); shows the measuring popup only while the host activity is alive.
    public static void showPopupWindow(KeyBoardObserver keyBoardObserver, View view) {
        // A popup needs a live activity window to attach to. If the context is not an activity, or
        // the activity is finishing, the popup is simply not shown.
        if (!(view.getContext() instanceof Activity) || ((Activity) view.getContext()).isFinishing()) {
            return;
        }
        keyBoardObserver.popupWindow.showAtLocation(view, 0, 0, 0);
    }

    public interface KeyboardListener {
        void onClosed();

        void onOpened(int i);
    }

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing. The threshold is then 0, and any
        // shrink of one pixel or more counts as opened.
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public void observe(View view, KeyboardListener listener) {
        this.popupWindow = new PopupWindow();
        View contentView = new View(view.getContext());
        this.contentView = contentView;
        this.popupWindow.setContentView(contentView);
        this.popupWindow.setWidth(0);
        // Width 0 keeps the popup from covering content. With MATCH_PARENT height its visible frame
        // spans the screen height.
        this.popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With these modes the popup's frame shrinks when the keyboard appears.
        this.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                KeyBoardObserver.this.contentView.getWindowVisibleDisplayFrame(rect);
                int bottom = rect.bottom;
                int previousBottom = KeyBoardObserver.this.lastBottom;
                if (bottom > previousBottom) {
                    KeyBoardObserver.this.lastBottom = bottom;
                }
                // How far the visible frame has shrunk from the largest bottom seen so far.
                int keyboardHeight = KeyBoardObserver.this.lastBottom - bottom;
                // Worked example: a baseline bottom of 2000 and a frame bottom of 1200 give a
                // height of 800. That exceeds a status bar of, say, 72 pixels, so onOpened(800)
                // fires. Returning to a bottom of 2000 gives a height of 0 and fires onClosed.
                boolean opened = keyboardHeight > KeyBoardObserver.this.getStatusBarHeight(view.getContext());
                int lastHeight = KeyBoardObserver.this.lastKeyboardHeight;
                // Skip repeated reports of the same height (or exactly twice the last non-zero one).
                if ((lastHeight == 0 || lastHeight * 2 != keyboardHeight) && lastHeight != keyboardHeight) {
                    KeyBoardObserver.this.lastKeyboardHeight = keyboardHeight;
                    if (opened) {
                        listener.onOpened(keyboardHeight);
                    } else {
                        listener.onClosed();
                    }
                }
            }
        };
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        view.postDelayed(new b(this, view, 25), 300L);
    }

    /**
     * Dismisses the popup only if it is showing, and removes the listener only when observe has
     * set both the view and the listener. Calling it before observe therefore does nothing.
     */
    public void release() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        View view = this.contentView;
        if (view == null || this.layoutListener == null) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }
}
