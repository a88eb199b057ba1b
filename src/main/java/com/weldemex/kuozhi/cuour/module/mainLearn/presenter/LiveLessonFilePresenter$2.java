/*
 * Terminate action for loadLessonFile. It calls showError with the empty tag when the stream
 * completes or errors, matching LiveLessonFilePresenter$3.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.functions.Action;

class LiveLessonFilePresenter$2 implements Action {
    public final LiveLessonFilePresenter presenter;

    public LiveLessonFilePresenter$2(LiveLessonFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("");
    }
}
