/*
 * Handles the result of loadLessonFile: the parsed LessonFileBean goes straight to
 * view.showLessonFile, and an ApiException's message goes to view.showError5.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LearnHistoryPresenter$7 extends CommonSubscriber<LessonFileBean> {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$7(LearnHistoryPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(LessonFileBean data) {
        presenter.view.showLessonFile(data);
    }

    @Override
    public final void handleError(ApiException ex) {
        // Only the message text is passed on to the view; the exception object itself is not kept.
        presenter.view.showError5(ex.message);
    }
}
