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

    public CommonDialog3ClickListener(CommonDialog3 commonDialog3, int i) {
        this.type = i;
        this.dialog = commonDialog3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommonDialog3 commonDialog3 = this.dialog;
                CommonDialog3.OnClickListener onClickListener = commonDialog3.builder.negativeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(commonDialog3);
                }
                commonDialog3.dismiss();
                break;
            default:
                CommonDialog3 commonDialog32 = this.dialog;
                CommonDialog3.OnClickListener callback = commonDialog32.builder.positiveListener;
                if (callback != null) {
                    callback.onClick(commonDialog32);
                }
                commonDialog32.dismiss();
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
