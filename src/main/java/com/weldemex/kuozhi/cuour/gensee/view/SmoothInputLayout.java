package com.weldemex.kuozhi.cuour.gensee.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.R;

/**
 * The chat input bar with its expression panel (child R.id.ll_emoji) and input box (child
 * R.id.edit_chat). It tracks whether the soft keyboard is up, gives the panel the keyboard's
 * height, and opens the panel once the keyboard has gone when that was asked for
 * (pendingShowPanel); the keyboard coming up closes the panel.
 */
public class SmoothInputLayout extends LinearLayout {
    public boolean keyboardShowing;
    public boolean pendingShowPanel;
    public View panelView;
    public View inputView;
    public OnVisibilityChangeListener visibilityChangeListener;
    private int keyboardHeight;
    private final Rect visibleFrame = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = getRootView();
            root.getWindowVisibleDisplayFrame(visibleFrame);
            int covered = root.getHeight() - visibleFrame.bottom;
            boolean showing = covered > root.getHeight() / 4;
            if (showing) {
                keyboardHeight = covered;
            }
            if (showing == keyboardShowing) {
                return;
            }
            keyboardShowing = showing;
            if (showing) {
                if (panelView != null && panelView.getVisibility() == View.VISIBLE) {
                    panelView.setVisibility(View.GONE);
                    notifyVisibilityChange();
                }
            } else if (pendingShowPanel) {
                pendingShowPanel = false;
                if (panelView != null) {
                    preparePanel();
                    panelView.setVisibility(View.VISIBLE);
                    notifyVisibilityChange();
                }
            }
        }
    };

    public SmoothInputLayout(Context context) {
        super(context);
    }

    public SmoothInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inputView = findViewById(R.id.edit_chat);
        panelView = findViewById(R.id.ll_emoji);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /** Gives the panel the height of the keyboard it replaces, once that height is known. */
    public void preparePanel() {
        if (panelView != null && keyboardHeight > 0) {
            ViewGroup.LayoutParams params = panelView.getLayoutParams();
            if (params != null && params.height != keyboardHeight) {
                params.height = keyboardHeight;
                panelView.setLayoutParams(params);
            }
        }
    }

    /** Drops a pending panel request and lays the bar out again. */
    public void resetLayout() {
        pendingShowPanel = false;
        requestLayout();
    }

    private void notifyVisibilityChange() {
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onVisibilityChange();
        }
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChange();
    }
}
