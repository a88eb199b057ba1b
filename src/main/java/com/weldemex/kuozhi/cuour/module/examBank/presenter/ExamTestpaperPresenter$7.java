/*
 * Subscriber for the restartExamination request made by queryTestpaperResult. On success the
 * result bean goes to the view's showSubmitResult; on an ApiException the view's showPaperEmpty is
 * called instead.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamTestpaperResultBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamTestpaperPresenter$7 extends CommonSubscriber<ExamTestpaperResultBean>{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$7(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }


    @Override
    public final void handleError(ApiException apiException) {
        this.presenter.view.showPaperEmpty();
    }


    @Override
    public final  void handleSuccess(ExamTestpaperResultBean examTestpaperResultBean) {
        this.presenter.view.showSubmitResult(examTestpaperResultBean);
    }
}
