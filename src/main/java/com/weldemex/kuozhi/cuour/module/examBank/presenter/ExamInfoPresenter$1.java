/*
 * Forwards a loaded test paper info result to the view's showTestpaperInfo, or calls showInfoError
 * when the request fails with an ApiException; the exception detail is not passed on.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.bean.TestpaperResult;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ExamInfoPresenter$1 extends CommonSubscriber<TestpaperResult> {
    public final ExamInfoPresenter presenter;

    public ExamInfoPresenter$1(ExamInfoPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void handleError(ApiException e) {
        presenter.view.showInfoError();
    }

    @Override
    public final void handleSuccess(TestpaperResult resultBean) {
        presenter.view.showTestpaperInfo(resultBean);
    }
}
