/*
 * Subscribe hook of the chapter word-list request, run once when the chain is subscribed and
 * before any reply arrives.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ChapterAllWordsFragmentPresenter$3 implements Consumer<Disposable> {
    public final ChapterAllWordsFragmentPresenter presenter;

    public ChapterAllWordsFragmentPresenter$3(ChapterAllWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // The handle is registered before the view call, so it is kept even if that call throws.
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
