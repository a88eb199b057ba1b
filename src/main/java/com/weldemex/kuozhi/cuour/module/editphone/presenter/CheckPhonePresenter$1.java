package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * Subscriber for the send-code request. Success passes the whole entity to the view's
 * onSendCodeSuccess, which stores the token and starts the countdown. An ApiException is shown
 * only as a toast of its message, so the send label stays enabled.
 */
class CheckPhonePresenter$1 extends CommonSubscriber<BaseEntity<CodeSmsBean>> {
    public final CheckPhonePresenter presenter;

    public CheckPhonePresenter$1(final CheckPhonePresenter checkPhonePresenter) {
        this.presenter = checkPhonePresenter;
    }

    @Override
    public void handleSuccess(final BaseEntity<CodeSmsBean> baseEntity) {
        this.presenter.view.onSendCodeSuccess(baseEntity);
    }

    @Override
    public void handleError(final ApiException ex) {
        this.presenter.view.showToast(ex.message);
    }
}
