/*
 * Subscription callback for the free-course request: it passes the request's Disposable to the
 * presenter's addDisposable, then calls the view's showMessage before any result arrives.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class FreeCourseListPresenter$3 implements Consumer<Disposable> {
    public final FreeCourseListPresenter presenter;

    public FreeCourseListPresenter$3(FreeCourseListPresenter freeCourseListPresenter) {
        this.presenter = freeCourseListPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
