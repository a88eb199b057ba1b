/*
 * Subscribe hook for loadExamResult: it hands the subscription to the presenter's addDisposable
 * before calling the view's showMessage with the argument that $2 also uses.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamResultPresenter$3 implements Consumer<Disposable> {

    public final ExamResultPresenter presenter;

    public ExamResultPresenter$3(ExamResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
