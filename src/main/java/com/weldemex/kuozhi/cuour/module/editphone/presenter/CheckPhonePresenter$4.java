package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * Subscriber for the code-verification request. Any success, whatever the CheckPhoneBean holds,
 * sends the view to the update-phone route; an ApiException's message goes to showError2.
 */
class CheckPhonePresenter$4 extends CommonSubscriber<CheckPhoneBean> {
    public final CheckPhonePresenter presenter;

    public CheckPhonePresenter$4(final CheckPhonePresenter checkPhonePresenter) {
        this.presenter = checkPhonePresenter;
    }

    @Override
    public void handleSuccess(final CheckPhoneBean checkPhoneBean) {
        this.presenter.view.navigateToUpdatePhone();
    }

    @Override
    public void handleError(final ApiException ex) {
        this.presenter.view.showError2(ex.message);
    }
}
