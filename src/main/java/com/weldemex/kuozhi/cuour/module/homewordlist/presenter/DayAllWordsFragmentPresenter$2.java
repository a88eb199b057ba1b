/*
 * Terminate hook of the day plan word-list request, calling showError on the main thread after
 * completion or failure, but not after disposal.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;


import io.reactivex.functions.Action;

class DayAllWordsFragmentPresenter$2 implements Action {
    public final DayAllWordsFragmentPresenter presenter;

    public DayAllWordsFragmentPresenter$2(DayAllWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("");
    }
}
