/*
 * Handles the result of loadLiveLessonFiles. A successful response, parsed as a Gson
 * LinkedTreeMap, goes to view.showLessonData together with the text given to loadLiveLessonFiles,
 * and an ApiException's message goes to view.showMessage3.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LearnHistoryPresenter$10 extends CommonSubscriber<LinkedTreeMap> {
    public final LearnHistoryPresenter presenter;
    /**
     * Carried unchanged from the caller so the view receives it alongside the data.
     */
    public final String text;

    public LearnHistoryPresenter$10(LearnHistoryPresenter presenter, final String text) {

        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public final void handleSuccess(LinkedTreeMap data) {
        presenter.view.showLessonData(data, this.text);
    }

    @Override
    public final void handleError(ApiException ex) {
        presenter.view.showMessage3(ex.message);
    }
}
