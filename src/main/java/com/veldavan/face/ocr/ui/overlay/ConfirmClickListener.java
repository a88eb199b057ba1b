/*
 * Handles taps on the overlay's retry button. When a callback was supplied, it hides the overlay
 * and then calls onOK. Every tap is reported to the auto-track helper.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.view.View;

import com.veldavan.face.api.IDTUICallBack;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 确认按钮监听器：隐藏弹层并回调。
 */
public class ConfirmClickListener implements View.OnClickListener {

    public final OcrPhotoRequiredOverlay overlay;
    public final IDTUICallBack.MessageBoxCallBack callBack;

    public ConfirmClickListener(OcrPhotoRequiredOverlay overlay, IDTUICallBack.MessageBoxCallBack callBack) {
        this.overlay = overlay;
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View view) {
        // With a null callback the overlay stays visible and the tap is only tracked, so the
        // button appears to do nothing.
        if (callBack != null) {
            overlay.setVisibility(View.INVISIBLE);
            callBack.onOK();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
