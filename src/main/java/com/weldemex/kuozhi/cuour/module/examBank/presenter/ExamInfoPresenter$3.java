/*
 * At subscription time, hands the Disposable to the presenter's addDisposable, then calls the
 * view's showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamInfoPresenter$3 implements Consumer {
    public final ExamInfoPresenter presenter;

    public ExamInfoPresenter$3(ExamInfoPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void accept(Object obj) {
        presenter.addDisposable((Disposable) obj);
        presenter.view.showMessage("");
    }
}
