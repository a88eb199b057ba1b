/*
 * Passes the Disposable of the user-check subscription to the presenter's addDisposable when
 * checkUser subscribes, as MainPresenter$2 does for the version check.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MainPresenter$5 implements Consumer<Disposable> {
   public final MainPresenter presenter;

   public MainPresenter$5(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.presenter.addDisposable(disposable);
   }
}
