/*
 * Centered dialog offering two choices, refund or change listener; either tap dismisses it and
 * then tells the callback which one was chosen through a single boolean.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.view.Gravity;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.order.ui.RefundConfirmCallback;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RefundTipsDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Public so the caller can set it before showing; left null, taps only close the dialog.
     */
    public RefundConfirmCallback callback;

    /**
     * Declares the same onConfirm(boolean) shape that onClick calls on callback.
     */
    public interface OnCallback {
        void onConfirm(boolean incomplete);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_refund_tips;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final float getWidthRatio() {
        return 0.8f;
    }

    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final void initView(View view) {
        view.findViewById(R.id.refund).setOnClickListener(this);
        view.findViewById(R.id.change_listener).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // refund passes false and change_listener passes true, so onConfirm(true) means the
        // change-listener choice was picked.
        if (id == R.id.refund) {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onConfirm(false);
            }

        } else if (id == R.id.change_listener) {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onConfirm(true);
            }

        }
        // Tracking runs after the branches for every click, matched or not.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
