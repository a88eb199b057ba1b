/*
 * Every path ends in exactly one call on callback: the lookup error, the delete outcome relayed by
 * ChatActivityV2$21$1, or a direct success when nothing matched.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

import java.util.List;

/**
 * Gets the result of a message lookup, deletes the first match from local storage, then reports
 * through callback.
 */
class ChatActivityV2$21 implements V2TIMValueCallback<List<V2TIMMessage>> {
    public final ChatActivityV2 activity;
    public final IUIKitCallback callback;

    public ChatActivityV2$21(final ChatActivityV2 activity, final IUIKitCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onError(final int code, final String desc) {
        Log.e(this.activity.className, "findMessageError code=" + code + "msg=" + desc);
        this.callback.onError("", code, desc);
    }

    @Override
    public final void onSuccess(final List<V2TIMMessage> list) {
        // Expects a non-null list, because size() is read before any check; this success log is
        // written at error level.
        Log.e(this.activity.className, "findMessageSuccess " + list.size());
        // Only the first match is deleted, so with matches [a, b], b stays in local storage.
        if (list.size() > 0) {
            V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(list.get(0), new ChatActivityV2$21$1(this));
            return;
        }
        // An empty result counts as success, so the caller cannot tell an actual deletion from no
        // match.
        this.callback.onSuccess((Object)null);
    }
}
