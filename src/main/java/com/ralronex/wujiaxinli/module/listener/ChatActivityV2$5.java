/*
 * Completion callback for an IM message operation that only logs the result code, description and
 * message id at error level, whatever the outcome.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMMessage;

class ChatActivityV2$5 implements V2TIMCompleteCallback<V2TIMMessage> {
    public final ChatActivityV2 activity;

    public ChatActivityV2$5(final ChatActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(final int n, final String str, final V2TIMMessage v2TIMMessage) {
        // Expects a non-null message, since its id is read without a check.
        Log.e(this.activity.className, "code=" + n + " desc=" + str + "  message=" + v2TIMMessage.getMsgID());
    }
}
