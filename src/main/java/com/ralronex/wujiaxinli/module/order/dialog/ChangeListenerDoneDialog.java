/*
 * Shows a centered dialog at 80% width with a close icon and a confirm button, and reports which
 * one was tapped to the listener field inherited from the base class.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.view.Gravity;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ChangeListenerDoneDialog extends BaseDialogFragment implements View.OnClickListener{

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_change_listener_done;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    /**
     * Back key and outside touch are both reported as disabled, leaving the two buttons as this
     * class's ways to close.
     */
    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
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
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Both branches dismiss first and then call the listener, so cancel and confirm run after
        // the dismiss is requested; a null listener just closes the dialog.
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.cancel();
            }

        } else if (id == R.id.tv_sure) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.confirm();
            }
        }
        // Runs for every click, including ids matched by neither branch.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
