/*
 * doOnSubscribe step of postCourseRequest, run when the reservation call is subscribed.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveCourseDetailPresenter$6 implements Consumer<Disposable> {
    public final LiveCourseDetailPresenter presenter;

    public LiveCourseDetailPresenter$6(LiveCourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        // Registering first lets the presenter dispose the call later; showLoading then pairs with
        // the hideLoading in LiveCourseDetailPresenter$5.
        this.presenter.addDisposable(disposable);
        this.presenter.view.showLoading("");
    }
}
