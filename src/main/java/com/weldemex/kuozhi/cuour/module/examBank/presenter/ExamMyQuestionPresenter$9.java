/*
 * Subscribe hook for markQuestion: it registers the subscription through addDisposable, then calls
 * showMessage with the same argument that terminate action $8 uses.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamMyQuestionPresenter$9 implements Consumer<Disposable> {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$9(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
