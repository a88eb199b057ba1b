/*
 * Subscriber at the end of the notice-list request chain that routes the outcome to the
 * presenter's view: a MessageBean goes to showMessages, while an ApiException triggers the view's
 * no-argument showError.
 */
package com.weldemex.kuozhi.cuour.module.notice.presenter;

import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class MessageListPresenter$1 extends CommonSubscriber<MessageBean> {

    public final MessageListPresenter presenter;

    public MessageListPresenter$1(MessageListPresenter messageListPresenter) {
        this.presenter = messageListPresenter;
    }

    @Override
    public final void handleError(ApiException apiException) {
        // The exception's details are dropped here; the view only learns that the load failed.
        presenter.view.showError();
    }

    @Override
    public final void handleSuccess(MessageBean messageBean) {
        presenter.view.showMessages(messageBean);
    }

}
