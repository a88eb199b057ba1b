/*
 * Shows a confirmation dialog at 82% of the screen width with a Y offset of -150; back cancels it
 * but an outside touch does not, and its close and confirm views report to the base class listener
 * before dismissing.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class OrderSendDialog extends BaseDialogFragment {

    public View closeView;

    public TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_send;
    }

    @Override
    public float getWidthRatio() {
        return 0.82f;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public int getYOffset() {
        return -150;
    }

    @Override
    public void initView(View view) {
        this.closeView = view.findViewById(R.id.fl_close);
        this.confirmButton = view.findViewById(R.id.tv_sure);
        TextView textViewTitle = view.findViewById(R.id.tv_title);
        TextView textViewContent = view.findViewById(R.id.tv_content);
        // Both handlers notify the listener first and then dismiss with dismissAllowingStateLoss,
        // which does not throw when called after the host's state has been saved.
        this.closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        this.confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
