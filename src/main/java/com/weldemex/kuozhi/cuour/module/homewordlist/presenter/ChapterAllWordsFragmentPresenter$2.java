/*
 * Terminate hook of the chapter word-list request: after completion or failure, but not after
 * disposal, it calls the view's showError on the main thread.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;


import io.reactivex.functions.Action;

class ChapterAllWordsFragmentPresenter$2 implements Action {
    public final ChapterAllWordsFragmentPresenter presenter;

    public ChapterAllWordsFragmentPresenter$2(ChapterAllWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("");
    }
}
