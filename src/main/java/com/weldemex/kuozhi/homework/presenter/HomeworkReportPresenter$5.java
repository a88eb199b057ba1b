/*
 * Runs when loadResult's homework-result request completes or fails, calling the view's showError
 * hook on the main thread.
 */
package com.weldemex.kuozhi.homework.presenter;


import io.reactivex.functions.Action;

class HomeworkReportPresenter$5 implements Action {

    public final HomeworkReportPresenter presenter;

    public HomeworkReportPresenter$5(HomeworkReportPresenter homeworkReportPresenter) {
        this.presenter = homeworkReportPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("");
    }
}
