/*
 * An RxJava Action built with no arguments, so it holds no presenter or view reference.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.functions.Action;

class LiveCourseDetailPresenter$2 implements Action {

    LiveCourseDetailPresenter$2() {
        super();
    }

    @Override
    public final void run() {
        throw null;
    }
}
