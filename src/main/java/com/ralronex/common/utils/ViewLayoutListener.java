/*
 * Runs on each global layout pass. Kind 0 shrinks the owner's content view to the window area left
 * above the soft keyboard and restores it when the keyboard goes; any other kind reruns exposure
 * checking. The owner is cast according to kind, so a mismatched pair throws ClassCastException.
 */
package com.ralronex.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Global layout listener shared by {@link AndroidBug5497Workaround} (kind 0)
 * and {@link RecyclerViewExposureTracker} (any other kind).
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public ViewLayoutListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                AndroidBug5497Workaround workaround = (AndroidBug5497Workaround) this.owner;
                FrameLayout.LayoutParams contentParams = workaround.contentParams;
                Rect r = new Rect();
                View view = workaround.contentView;
                view.getWindowVisibleDisplayFrame(r);
                int currentHeight;
                if (workaround.isTranslucent) {
                    // In translucent mode the status bar height is added back, e.g. frame top 80,
                    // bottom 2000 and a status bar of 80 give 2000 instead of 1920.
                    currentHeight = r.bottom - (r.top - StatusBarUtilKt.getStatusBarHeight(view.getContext()));
                } else {
                    currentHeight = r.bottom - r.top;
                }
                if (currentHeight != workaround.previousHeight) {
                    int rootViewHeight = view.getRootView().getHeight();
                    int keyboardHeight = rootViewHeight - currentHeight;
                    int conditionHeight = currentHeight - workaround.previousHeight;

                    if (conditionHeight > 0 && conditionHeight < 300) {
                        // 可见高度增加量大于0且小于300时，不视为键盘弹出
                        keyboardHeight = 0;
                    }

                    // A keyboard is assumed when the hidden part exceeds a quarter of the root
                    // height. For example, root 2000 and visible 1200 give 800 > 500, so the
                    // content height becomes 1200. Smaller differences restore MATCH_PARENT once
                    // savedHeight holds a non-zero value.
                    if (keyboardHeight > (rootViewHeight / 4)) {
                        // keyboard probably just became visible
                        workaround.savedHeight = contentParams.height;
                        // 缩小根布局的高度，防止键盘挡住布局
                        contentParams.height = rootViewHeight - keyboardHeight;
                    } else if (workaround.savedHeight != 0) {
                        // keyboard probably just became hidden, 恢复根布局的高度
                        contentParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    }
                    view.setLayoutParams(contentParams);
                    // Storing the new height means this block runs again only when the visible
                    // height changes again.
                    workaround.previousHeight = currentHeight;
                }
                return;
            }
            default:
                ((RecyclerViewExposureTracker) this.owner).checkExposure();
                return;
        }
    }
}
