/*
 * Used as the doOnSubscribe hook of the popup request: when the subscription starts, its
 * Disposable is passed to the presenter's addDisposable.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MainMessagePresenter$4 implements Consumer<Disposable> {
   public final MainMessagePresenter presenter;

   public MainMessagePresenter$4(MainMessagePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.presenter.addDisposable(disposable);
   }
}
