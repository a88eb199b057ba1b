/*
 * Subscriber for the mobile password update request: success calls the view's showCheckSuccess and
 * ignores the returned BaseEntity<UserKT>, while an ApiException passes its message text to
 * showCheckError.
 */
package com.weldemex.kuozhi.cuour.module.signIn.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserKT;

class RecoverPwdPresenter$4 extends CommonSubscriber<BaseEntity<UserKT>> {
    public final RecoverPwdPresenter presenter;

    public RecoverPwdPresenter$4(RecoverPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleSuccess(BaseEntity<UserKT> mBaseEntity) {
        this.presenter.view.showCheckSuccess();
    }

    @Override
    public void handleError(ApiException exception) {
        this.presenter.view.showCheckError(exception.message);
    }
}
