/*
 * Runs when the report request is subscribed: it registers the Disposable with the presenter, then
 * calls showMessage on the view with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamErrorPostPresenter$3 implements Consumer {
    public final ExamErrorPostPresenter presenter;

    public ExamErrorPostPresenter$3(ExamErrorPostPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void accept(Object obj) {
        presenter.addDisposable((Disposable) obj);
        presenter.view.showMessage("");
    }
}
