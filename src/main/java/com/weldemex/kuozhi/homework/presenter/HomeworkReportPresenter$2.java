/*
 * Runs when loadReport's finish-exercise request completes or fails, calling the view's showError
 * hook on the main thread.
 */
package com.weldemex.kuozhi.homework.presenter;


import io.reactivex.functions.Action;

class HomeworkReportPresenter$2 implements Action {

    public final HomeworkReportPresenter presenter;

    public HomeworkReportPresenter$2(HomeworkReportPresenter homeworkReportPresenter) {
        this.presenter = homeworkReportPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("");
    }
}
