/*
 * Hands the result of the QR-code question request to the presenter's view: a successful response
 * goes to showQuestion, and an ApiException makes no view call here.
 */
package com.weldemex.kuozhi.cuour.module.zxing.presenter;

import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ZXingQRPresenter$1 extends CommonSubscriber<ZXingQuestionBean> {
    public final com.weldemex.kuozhi.cuour.module.zxing.presenter.ZXingQRPresenter presenter;

    public ZXingQRPresenter$1(com.weldemex.kuozhi.cuour.module.zxing.presenter.ZXingQRPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(ApiException e) {
    }

    @Override
    public void handleSuccess(ZXingQuestionBean zxingQuestionBean) {
        // The view is read from the presenter captured in the constructor, at the moment the
        // result arrives.
        presenter.view.showQuestion(zxingQuestionBean);
    }
}
