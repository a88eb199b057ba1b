/*
 * Runs when loadMyClasses subscribes: it registers the disposable with the presenter through
 * addDisposable, then calls the view's showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MyClassPresenter$3 implements Consumer<Disposable> {
   public final MyClassPresenter presenter;

   MyClassPresenter$3(MyClassPresenter presenter) {
      this.presenter = presenter;
   }

   public void accept(Disposable disposable) {
      this.presenter.addDisposable(disposable);
      this.presenter.view.showMessage("");
   }
}
