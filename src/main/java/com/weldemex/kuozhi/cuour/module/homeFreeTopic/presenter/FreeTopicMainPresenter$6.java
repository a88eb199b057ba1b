/*
 * Consumer that loadTopicModes attaches with doOnSubscribe. On subscription it gives the
 * Disposable to the presenter's addDisposable and then calls the view's showMessage with "modes".
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class FreeTopicMainPresenter$6 implements Consumer<Disposable> {
    public final FreeTopicMainPresenter presenter;

    public FreeTopicMainPresenter$6(FreeTopicMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("modes");
    }
}
