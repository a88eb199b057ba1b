/*
 * Runs from doOnSubscribe when the notice-list request starts: it registers the Disposable with
 * the presenter through addDisposable, then calls the view's showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.notice.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MessageListPresenter$3 implements Consumer {

    public final MessageListPresenter presenter;

    public MessageListPresenter$3(MessageListPresenter messageListPresenter) {
        this.presenter = messageListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer receives Object, and doOnSubscribe supplies the Disposable, so the cast
        // holds.
        Disposable disposable = (Disposable) obj;
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }

}
