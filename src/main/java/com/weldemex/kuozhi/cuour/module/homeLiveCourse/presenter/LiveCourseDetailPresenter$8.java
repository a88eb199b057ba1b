/*
 * doOnTerminate step of loadLessonDetail: placed after observeOn, it calls hideLoading with an
 * empty message on the main thread once the stream completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.functions.Action;

class LiveCourseDetailPresenter$8 implements Action {
    public final LiveCourseDetailPresenter presenter;

    public LiveCourseDetailPresenter$8(LiveCourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.view.hideLoading("");
    }
}
