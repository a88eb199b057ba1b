/*
 * Subscriber for the open-course live report sent by launchLiveRoom that does nothing: both the
 * success result and any ApiException are ignored, so the report shows no feedback.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveTaskLauncher$5 extends CommonSubscriber<JsonObject> {
    @Override
    public final void handleError(ApiException apiException) {
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {
    }

    public LiveTaskLauncher$5() {
    }
}
