/*
 * Runs as the doOnTerminate action of updateNickname, calling the view's showError after either
 * completion or error and before the subscriber's own callback.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;


import io.reactivex.functions.Action;

class MainPresenter$7 implements Action {
   public final MainPresenter presenter;

   public MainPresenter$7(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      this.presenter.view.showError("");
   }
}
