/*
 * Terminate action for loadLessonFiles. It calls showError("dtl") once the stream completes or
 * errors, closing the showMessage("dtl") made by LiveLessonFilePresenter$6.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.functions.Action;

class LiveLessonFilePresenter$5 implements Action {
    public final LiveLessonFilePresenter presenter;

    public LiveLessonFilePresenter$5(LiveLessonFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("dtl");
    }
}
