/*
 * When the list request is subscribed, registers its Disposable through addDisposable, then calls
 * showMessage on the view with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamListPresenter$3 implements Consumer {
    public final ExamListPresenter presenter;

    public ExamListPresenter$3(ExamListPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void accept(Object obj) {
        presenter.addDisposable((Disposable) obj);
        presenter.view.showMessage("");
    }
}
