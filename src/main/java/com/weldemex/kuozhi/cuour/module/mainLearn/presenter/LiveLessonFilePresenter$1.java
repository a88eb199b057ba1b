/*
 * Delivers the reply of LiveLessonFilePresenter.loadLessonFile to that presenter's view. A
 * LessonFileBean goes to showLessonFile, and an ApiException's message goes to onLoadFailed.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveLessonFilePresenter$1 extends CommonSubscriber<LessonFileBean> {
    /**
     * The outer presenter; both handlers read its view field at call time.
     */
    public final LiveLessonFilePresenter presenter;

    public LiveLessonFilePresenter$1(LiveLessonFilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the message text reaches the view, via onLoadFailed.
     */
    @Override
    public void handleError(ApiException apiException) {
        this.presenter.view.onLoadFailed(apiException.message);
    }

    @Override
    public void handleSuccess(LessonFileBean data) {
        this.presenter.view.showLessonFile(data);
    }
}
