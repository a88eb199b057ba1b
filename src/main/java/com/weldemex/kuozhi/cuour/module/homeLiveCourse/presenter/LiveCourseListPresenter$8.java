/*
 * An RxJava Action built with no arguments, so it holds no presenter or view reference.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.functions.Action;

class LiveCourseListPresenter$8 implements Action {

    LiveCourseListPresenter$8() {
        super();
    }

    @Override
    public final void run() {
        throw null;
    }
}
