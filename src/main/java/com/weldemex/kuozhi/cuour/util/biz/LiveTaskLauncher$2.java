/*
 * Subscriber for the open-course live ticket request: errors become a toast of the ApiException
 * message, and on success the nested data object is launched as a live room with isPlayBack false.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class LiveTaskLauncher$2 extends CommonSubscriber<JsonObject> {
    public final LiveTaskLauncher launcher;

    public LiveTaskLauncher$2(LiveTaskLauncher liveTaskLauncher) {
        this.launcher = liveTaskLauncher;
    }

    @Override
    public final void handleError(ApiException apiException) {
        ToastUtil.showToast(0, apiException.message);
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {

        // The response must hold a data object, because launchLiveRoom reads extra and nonsupport
        // from the object it is given.
        JsonObject data = jsonObject.getAsJsonObject("data");
        JsonElement nonsupport = jsonObject.get("nonsupport");
        // Without this copy a top-level nonsupport of true would be lost and the room would be
        // launched anyway.
        if (nonsupport != null) {
            data.addProperty("nonsupport", nonsupport.getAsBoolean());
        }
        LiveTaskLauncher.launchLiveRoom(this.launcher, data, false);
    }
}
