/*
 * Subscriber for the reset-password SMS request: on success it passes the whole
 * BaseEntity<CodeSmsBean> to the view's showCodeSent, and on an ApiException it passes the
 * exception's message text to showCodeError.
 */
package com.weldemex.kuozhi.cuour.module.signIn.presenter;

import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class RecoverPwdPresenter$1 extends CommonSubscriber<BaseEntity<CodeSmsBean>> {
    public final RecoverPwdPresenter presenter;

    public RecoverPwdPresenter$1(RecoverPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleSuccess(BaseEntity<CodeSmsBean> mBaseEntity) {
        this.presenter.view.showCodeSent(mBaseEntity);
    }

    @Override
    public void handleError(ApiException exception) {
        this.presenter.view.showCodeError(exception.message);
    }
}
