/*
 * Passes the Disposable of the version-check subscription to the presenter's addDisposable at the
 * moment checkAppUpdate subscribes.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MainPresenter$2 implements Consumer<Disposable> {
   public final MainPresenter presenter;

   public MainPresenter$2(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.presenter.addDisposable(disposable);
   }
}
