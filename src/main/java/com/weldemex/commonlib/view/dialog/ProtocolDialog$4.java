/*
 * Clickable span for the privacy policy text. A click passes the dialog's context to the user
 * protocol helper and is then tracked. When drawn, the span keeps the link colour but has no
 * underline.
 */
package com.weldemex.commonlib.view.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralronex.common.utils.Const;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ProtocolDialog$4 extends ClickableSpan {
    public final ProtocolDialog dialog;

    public ProtocolDialog$4(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        Const.UserProtocol.openUserProtocol(dialog.getContext());
        CdpAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
