/*
 * Handles the reply to LiveListPresenter.loadLessonFile. The LessonFileBean goes to showLessonFile
 * and an ApiException's message to onLoadFailed, the same routing as LiveLessonFilePresenter$1 but
 * for the LiveListContract view.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveListPresenter$7 extends CommonSubscriber<LessonFileBean> {
    public final LiveListPresenter presenter;

    public LiveListPresenter$7(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the message text reaches the view, via onLoadFailed.
     */
    @Override
    public void handleError(ApiException apiException) {
        this.presenter.view.onLoadFailed(apiException.message);
    }

    /**
     * Hands the bean over exactly as received.
     */
    @Override
    public void handleSuccess(LessonFileBean data) {
        this.presenter.view.showLessonFile(data);
    }
}
