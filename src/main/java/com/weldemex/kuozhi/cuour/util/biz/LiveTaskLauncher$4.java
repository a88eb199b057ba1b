/*
 * Subscriber for the open-course replay request made in the generated branch of
 * PublicCourseLessonLauncher$1: an ApiException is toasted, a response carrying an error field is
 * toasted by checkError and dropped, and any other response is launched as playback with
 * isPlayBack true.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import com.google.gson.JsonObject;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class LiveTaskLauncher$4 extends CommonSubscriber<JsonObject> {
    public final LiveTaskLauncher launcher;

    public LiveTaskLauncher$4(LiveTaskLauncher liveTaskLauncher) {
        this.launcher = liveTaskLauncher;
    }

    @Override
    public final void handleError(ApiException apiException) {
        ToastUtil.showToast(0, apiException.message);
    }

    @Override
    public final void handleSuccess(JsonObject jsonObject) {
        if (LiveTaskLauncher.checkError(launcher, jsonObject)) {
            return;
        }
        LiveTaskLauncher.launchLiveRoom(launcher, jsonObject, true);
    }
}
