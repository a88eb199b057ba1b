/*
 * At subscription, registers the Disposable and calls showMessage with an empty string, but only
 * while the view is non-null; with no view, the Disposable is not registered.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamHomePresenter$3 implements Consumer {
    public final ExamHomePresenter presenter;

    public ExamHomePresenter$3(ExamHomePresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void accept(Object obj) {
        if (presenter.view == null) {
            return;
        }

        presenter.addDisposable((Disposable) obj);
        presenter.view.showMessage("");
    }
}
