package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamTestpaperContract;

import io.reactivex.functions.Action;

/**
 * End callback for loadQuestion. It runs on the main thread with an empty tag, matching $18.
 */
class ExamTestpaperPresenter$17 implements Action{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$17(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }


    @Override
    public final void run() {
        ((ExamTestpaperContract.IExamTestpaperView) this.presenter.view).showError("");
    }
}
