/*
 * Termination callback for the free-course request, run on completion or error, that calls the
 * presenter view's showError.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter;


import io.reactivex.functions.Action;

class FreeCourseListPresenter$2 implements Action {
    public final FreeCourseListPresenter presenter;

    public FreeCourseListPresenter$2(FreeCourseListPresenter freeCourseListPresenter) {
        this.presenter = freeCourseListPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.showError("");
    }
}
