/*
 * Runs as loadResult's request is subscribed, passing the subscription to the presenter's
 * addDisposable and then calling the view's showMessage hook.
 */
package com.weldemex.kuozhi.homework.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class HomeworkReportPresenter$6 implements Consumer<Disposable> {

    public final HomeworkReportPresenter presenter;

    public HomeworkReportPresenter$6(HomeworkReportPresenter homeworkReportPresenter) {
        this.presenter = homeworkReportPresenter;
    }

    /**
     * Runs on the thread that calls loadResult, since it sits below subscribeOn.
     */
    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
