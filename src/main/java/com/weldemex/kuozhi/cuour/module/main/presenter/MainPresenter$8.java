/*
 * Starts the nickname update by registering the subscription with addDisposable and then calling
 * the view's showMessage; MainPresenter$7 is its counterpart and runs when the request ends.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MainPresenter$8 implements Consumer<Disposable> {
   public final MainPresenter presenter;

   public MainPresenter$8(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.presenter.addDisposable(disposable);
      this.presenter.view.showMessage("");
   }
}
