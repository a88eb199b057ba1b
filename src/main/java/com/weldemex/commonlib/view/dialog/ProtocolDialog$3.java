/*
 * Clickable span for the user agreement text. A click navigates to a web page for the agreement
 * and is then tracked. When the span is drawn, it keeps the default link styling except the
 * underline.
 */
package com.weldemex.commonlib.view.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.utils.Const;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ProtocolDialog$3 extends ClickableSpan {
    public final ProtocolDialog dialog;

    public ProtocolDialog$3(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        // Opens the "/weldemex/webview" route with title and url extras, using the dialog's
        // context.
        ARouter.getInstance().build("/weldemex/webview").withString("title", "用户协议").withString("url", Const.UserProtocol.getUserProtocolUrl()).navigation(dialog.getContext());
        CdpAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The super call applies the standard link colour and underline, and the next line then
        // turns the underline off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
