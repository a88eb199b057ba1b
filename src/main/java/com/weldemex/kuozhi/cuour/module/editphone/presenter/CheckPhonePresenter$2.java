package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import io.reactivex.functions.Action;

/**
 * Termination action for the send-code chain. After success or error, it calls the view's
 * showError with an empty string.
 */
class CheckPhonePresenter$2 implements Action {
    public final CheckPhonePresenter presenter;

    public CheckPhonePresenter$2(final CheckPhonePresenter checkPhonePresenter) {
        this.presenter = checkPhonePresenter;
    }

    @Override
    public void run() throws Exception {
        this.presenter.view.showError("");
    }
}
