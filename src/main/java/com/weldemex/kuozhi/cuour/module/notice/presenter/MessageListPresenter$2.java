/*
 * Runs from doOnTerminate after the notice-list request succeeds or fails, calling the view's
 * showError with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.notice.presenter;

import io.reactivex.functions.Action;

class MessageListPresenter$2 implements Action {

    public final MessageListPresenter presenter;

    public MessageListPresenter$2(MessageListPresenter messageListPresenter) {
        this.presenter = messageListPresenter;
    }

    @Override
    public final void run() {
        presenter.view.showError("");
    }

}
