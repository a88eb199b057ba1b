/*
 * A Consumer of a Disposable built with no arguments; without a presenter it cannot reach
 * addDisposable or a view.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveCourseListPresenter$12 implements Consumer<Disposable> {

    LiveCourseListPresenter$12() {
        super();
    }

    @Override
    public final void accept(Disposable disposable) {
        throw null;
    }
}
