/*
 * Terminate action for loadQuestionListByFilter; after observeOn it calls showError on the main
 * thread with the "list" argument that hook $15 also uses.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamMyQuestionPresenter$14 implements Action {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$14(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("list");
    }
}
