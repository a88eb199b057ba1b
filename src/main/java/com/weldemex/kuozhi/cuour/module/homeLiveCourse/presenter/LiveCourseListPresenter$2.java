/*
 * doOnTerminate step of loadCourseList: it calls hideLoading with an empty message once the list
 * stream completes or fails, but not when the stream is only disposed.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.functions.Action;

class LiveCourseListPresenter$2 implements Action {
    public final LiveCourseListPresenter presenter;

    public LiveCourseListPresenter$2(LiveCourseListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.view.hideLoading("");
    }
}
