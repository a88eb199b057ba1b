/*
 * Receives the JSON map from loadLessonFiles, parsed by Gson as a LinkedTreeMap, and passes it to
 * showLessonData with the lessonid given to that call. Failures go to showTip instead.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveLessonFilePresenter$4 extends CommonSubscriber<LinkedTreeMap> {
    /**
     * Captured at construction so the success handler can return the caller's lesson id alongside
     * the map.
     */
    public final String lessonid;
    public final LiveLessonFilePresenter presenter;

    public LiveLessonFilePresenter$4(LiveLessonFilePresenter presenter, String lessonid) {
        this.presenter = presenter;
        this.lessonid = lessonid;
    }

    /**
     * Errors go to showTip with the message only. lessonid is not passed along.
     */
    @Override
    public void handleError(ApiException apiException) {
        this.presenter.view.showTip(apiException.message);
    }

    @Override
    public void handleSuccess(LinkedTreeMap data) {
        this.presenter.view.showLessonData(data, this.lessonid);
    }
}
