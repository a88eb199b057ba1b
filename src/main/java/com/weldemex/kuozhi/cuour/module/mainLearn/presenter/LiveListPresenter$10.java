/*
 * Receives the Gson-parsed LinkedTreeMap from LiveListPresenter.loadLessonFiles and passes it to
 * showLessonData with the caller's string. Errors reach showTip as message text only.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveListPresenter$10 extends CommonSubscriber<LinkedTreeMap> {
    /**
     * Holds the lessonid argument from loadLessonFiles despite its name, and returns it to the
     * view with the data.
     */
    public final String type;
    public final LiveListPresenter presenter;

    public LiveListPresenter$10(LiveListPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    /**
     * Only the error message text reaches the view, via showTip.
     */
    @Override
    public void handleError(ApiException apiException) {
        this.presenter.view.showTip(apiException.message);
    }

    @Override
    public void handleSuccess(LinkedTreeMap data) {
        this.presenter.view.showLessonData(data, this.type);
    }
}
