package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamTestpaperContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Start callback for finishTestpaper. It runs on the thread that calls the method.
 */
class ExamTestpaperPresenter$24 implements Consumer<Disposable>{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$24(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }


    @Override
    public final void accept(Disposable disposable) {
        // The disposable is registered before the view gets the "finish" start message.
        this.presenter.addDisposable(disposable);
        ((ExamTestpaperContract.IExamTestpaperView) this.presenter.view).showMessage("finish");
    }
}
