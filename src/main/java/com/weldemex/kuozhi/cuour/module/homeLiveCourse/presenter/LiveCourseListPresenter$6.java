/*
 * doOnSubscribe step of postCourseRequest, run when the reservation call is subscribed.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveCourseListPresenter$6 implements Consumer<Disposable> {
    public final LiveCourseListPresenter presenter;

    public LiveCourseListPresenter$6(LiveCourseListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        // Registering first lets the presenter dispose the call later; showLoading then pairs with
        // the hideLoading in LiveCourseListPresenter$5.
        this.presenter.addDisposable(disposable);
        this.presenter.view.showLoading("");
    }
}
