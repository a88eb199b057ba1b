/*
 * Subscribe hook for removeQuestions: it gives the request's Disposable to the presenter through
 * addDisposable, then calls view.showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class FreeTopicMyQuestionPresenter$12 implements Consumer<Disposable> {
    public final FreeTopicMyQuestionPresenter presenter;

    public FreeTopicMyQuestionPresenter$12(FreeTopicMyQuestionPresenter freeTopicMyQuestionPresenter) {
        this.presenter = freeTopicMyQuestionPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
