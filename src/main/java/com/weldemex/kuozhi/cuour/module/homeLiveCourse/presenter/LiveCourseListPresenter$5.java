/*
 * doOnTerminate step of the reservation request: it calls hideLoading with an empty message on the
 * main thread when the stream completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.functions.Action;

class LiveCourseListPresenter$5 implements Action {
    public final LiveCourseListPresenter presenter;

    public LiveCourseListPresenter$5(LiveCourseListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.view.hideLoading("");
    }
}
