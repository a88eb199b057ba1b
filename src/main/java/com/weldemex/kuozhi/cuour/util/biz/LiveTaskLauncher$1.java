/*
 * Subscriber that ends a live-room request: an ApiException is shown as a toast of its message,
 * and a successful JSON response goes unchanged to LiveTaskLauncher.launchLiveRoom with isPlayBack
 * false, which selects the live route and the joinPwd field.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class LiveTaskLauncher$1 extends CommonSubscriber<JsonObject> {
    public final LiveTaskLauncher launcher;

    public LiveTaskLauncher$1(LiveTaskLauncher liveTaskLauncher) {
        this.launcher = liveTaskLauncher;
    }

    @Override
    public final void handleError(ApiException apiException) {
        ToastUtil.showToast(0, apiException.message);
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {
        LiveTaskLauncher.launchLiveRoom(this.launcher, jsonObject, false);

    }
}
