package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Type 0 calls the builder's negativeListener and any other value its positiveListener. Either may be null,
 * and the dialog is dismissed after the call in both cases.
 */
public final class CommonDialog3ClickListener implements View.OnClickListener {
    public final int type;
    public final CommonDialog3 dialog;

    public CommonDialog3ClickListener(CommonDialog3 commonDialog3, int type) {
        this.type = type;
        this.dialog = commonDialog3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommonDialog3.OnClickListener onClickListener = dialog.builder.negativeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialog);
                }
                dialog.dismiss();
                break;
            default:
                CommonDialog3.OnClickListener callback = dialog.builder.positiveListener;
                if (callback != null) {
                    callback.onClick(dialog);
                }
                dialog.dismiss();
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
