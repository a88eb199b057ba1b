/*
 * doOnTerminate step of postCourseRequest: it calls hideLoading with an empty message when the
 * stream completes or fails, but not when the stream is only disposed.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.functions.Action;

class LiveCourseDetailPresenter$5 implements Action {
    public final LiveCourseDetailPresenter presenter;

    public LiveCourseDetailPresenter$5(LiveCourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.view.hideLoading("");
    }
}
