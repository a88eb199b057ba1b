/*
 * Passes the introduction-update request's Disposable to the presenter's addDisposable when
 * subscribed, the same way ListenerIntroductionDetailPresenter$3 does for the teacher-info
 * request.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ListenerIntroductionDetailPresenter$6 implements Consumer<Disposable> {

    public final ListenerIntroductionDetailPresenter presenter;

    public ListenerIntroductionDetailPresenter$6(ListenerIntroductionDetailPresenter listenerIntroductionDetailPresenter) {
        this.presenter = listenerIntroductionDetailPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }
}
