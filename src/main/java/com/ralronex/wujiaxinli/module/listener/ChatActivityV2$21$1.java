package com.ralronex.wujiaxinli.module.listener;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * Passes the result of the local-storage delete back to the callback held by the outer lookup.
 */
class ChatActivityV2$21$1 implements V2TIMCallback {
    public final ChatActivityV2$21 this$1;

    public ChatActivityV2$21$1(final ChatActivityV2$21 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onError(final int code, final String desc) {
        TUIChatLog.w(this.this$1.this$0.className, "deleteMessages code:" + code + "|desc:" + ErrorMessageConverter.convertIMError(code, desc));
        // Errors go out with an empty module string, and success goes out with null data.
        this.this$1.val$callback.onError("", code, desc);
    }

    @Override
    public final void onSuccess() {
        TUIChatLog.i(this.this$1.this$0.className, "deleteMessages success");
        this.this$1.val$callback.onSuccess((Object)null);
    }
}
