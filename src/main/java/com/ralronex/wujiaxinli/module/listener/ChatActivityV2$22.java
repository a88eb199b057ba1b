package com.ralronex.wujiaxinli.module.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

class ChatActivityV2$22 implements V2TIMValueCallback<V2TIMMessage> {
    @Override
    public final void onSuccess(final V2TIMMessage v2TIMMessage) {
        throw null;
    }

    @Override
    public final void onError(final int n, final String s) {
        throw null;
    }
}
