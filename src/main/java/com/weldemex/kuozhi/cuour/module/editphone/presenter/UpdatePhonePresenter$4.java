/*
 * Receives the sendCode result started by UpdatePhonePresenter.requestSmsCode and hands it to the
 * view on the main thread. Errors become a toast of the API message. Success passes the whole
 * entity with its CodeSmsBean, so the view can start the countdown and keep the SMS token.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class UpdatePhonePresenter$4 extends CommonSubscriber<BaseEntity<CodeSmsBean>> {
    public final UpdatePhonePresenter presenter;

    public UpdatePhonePresenter$4(UpdatePhonePresenter updatePhonePresenter) {
        this.presenter = updatePhonePresenter;
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException ex) {
        this.presenter.view.showToast(ex.errorMessage);
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity<CodeSmsBean> baseEntity) {
        this.presenter.view.onSendCodeSuccess(baseEntity);
    }
}
