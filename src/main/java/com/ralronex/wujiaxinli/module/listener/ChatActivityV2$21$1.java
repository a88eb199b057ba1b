/*
 * Completion callback for the local delete started by ChatActivityV2$21. It logs the outcome under
 * the activity's class name and forwards it to the parent's IUIKitCallback, with an empty first
 * argument on error and a null payload on success.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

class ChatActivityV2$21$1 implements V2TIMCallback {
    public final ChatActivityV2$21 parent;

    public ChatActivityV2$21$1(final ChatActivityV2$21 parent) {
        this.parent = parent;
    }

    @Override
    public final void onError(final int code, final String desc) {
        TUIChatLog.w(this.parent.activity.className, "deleteMessages code:" + code + "|desc:" + ErrorMessageConverter.convertIMError(code, desc));
        // The raw desc, not the converted text from the log line, goes to the callback.
        this.parent.callback.onError("", code, desc);
    }

    @Override
    public final void onSuccess() {
        TUIChatLog.i(this.parent.activity.className, "deleteMessages success");
        this.parent.callback.onSuccess((Object)null);
    }
}
