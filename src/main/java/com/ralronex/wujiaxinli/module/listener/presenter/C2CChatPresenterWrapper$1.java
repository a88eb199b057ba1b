/*
 * Turns the server reply to a chat-record save into calls on a chat UI callback and on the
 * wrapper's chat view model. The view model may be null, so it is checked before each use.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import android.text.TextUtils;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

import java.util.Map;

class C2CChatPresenterWrapper$1 extends CommonSubscriber<BaseEntity<Map<String, String>>> {
    public final C2CChatPresenterWrapper wrapper;

    public final IUIKitCallback callback;

    public C2CChatPresenterWrapper$1(final C2CChatPresenterWrapper wrapper, final IUIKitCallback callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public final void handleError(final ApiException apiException) {
        // The callback always hears of the failure first, with code -1 and the server text. The
        // view model flag is posted only afterwards, and only for error code 101033.
        callback.onError(-1, apiException.errorMessage, null);
        if (TextUtils.equals(apiException.errorCode, "101033") && wrapper.chatViewModel != null) {
            String str = apiException.errorMessage;
            // Falls back to a fixed text so the flag LiveData is never set to null.
            String str2 = str == null ? "消息发送过于频繁" : str;
            wrapper.chatViewModel.flagLiveData.setValue(str2);
        }
    }

    @Override
    public final void handleSuccess(final BaseEntity<Map<String, String>> baseEntity) {
        String str = null;
        // A reply without data still reports success, with a null record id. A data map that lacks
        // the chatRecordId key also yields null.
        if (baseEntity.getData() != null) {
            str = baseEntity.getData().get("chatRecordId");
        }
        callback.onSuccess(str);
        // Records are reloaded only when a view model is attached, and only after the callback has
        // been told of success.
        if (wrapper.chatViewModel != null) {
            wrapper.chatViewModel.loadChatRecord();
        }
    }
}
