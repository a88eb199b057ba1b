/*
 * Terminate action for markQuestion; placed after observeOn, it calls showError on the main thread
 * when the delete request completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamMyQuestionPresenter$8 implements Action {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$8(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("");
    }
}
