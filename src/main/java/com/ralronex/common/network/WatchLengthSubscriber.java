/*
 * Completes one LearnLogHelper watch-length upload. On failure it adds the seconds back to the
 * helper's pendingWatchLength so the next reportWatchLength resends them; success needs nothing.
 */
package com.ralronex.common.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class WatchLengthSubscriber extends CommonSubscriber<JsonObject> {
    private final LearnLogHelper helper;
    /**
     * The full amount the failed request carried, including seconds it had already taken from
     * pendingWatchLength.
     */
    private final long watchLength;

    WatchLengthSubscriber(LearnLogHelper helper, long watchLength) {
        this.helper = helper;
        this.watchLength = watchLength;
    }

    @Override
    public void handleError(@NonNull ApiException apiException) {
        // 上传失败，则重新记录在线时长
        helper.pendingWatchLength = helper.pendingWatchLength + watchLength;
    }

    @Override
    public void handleSuccess(@Nullable JsonObject t) {
    }

}
