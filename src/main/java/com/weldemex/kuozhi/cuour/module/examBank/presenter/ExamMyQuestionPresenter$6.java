/*
 * Subscribe hook for loadQuestionList: it passes the subscription to addDisposable, then calls
 * showMessage with "list", the same argument the favourite-list hook $15 uses.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamMyQuestionPresenter$6 implements Consumer<Disposable> {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$6(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("list");
    }
}
