/*
 * When the statistics stream terminates, after either success or error, calls showError with an
 * empty string, but only while a view is present.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.ralronex.common.activity.base.IView;

import io.reactivex.functions.Action;

class ExamHomePresenter$2 implements Action {
    public final ExamHomePresenter presenter;

    public ExamHomePresenter$2(ExamHomePresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void run() {
        IView view = presenter.view;
        if (view == null) {
            return;
        }

        view.showError("");
    }
}
