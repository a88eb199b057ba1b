/*
 * Used as the doOnSubscribe hook of the IM-id lookup started by MainMessagePresenter$1. It reaches
 * that callback's presenter and passes the subscription's Disposable to addDisposable.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PresenterDisposableConsumer implements Consumer<Disposable> {
   public final MainMessagePresenter$1 callback;

   public PresenterDisposableConsumer(MainMessagePresenter$1 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.callback.presenter.addDisposable(disposable);
   }
}
