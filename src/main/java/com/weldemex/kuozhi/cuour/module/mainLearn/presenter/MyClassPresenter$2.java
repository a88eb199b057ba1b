/*
 * Action run by doOnTerminate in loadMyClasses; it calls the view's showError with an empty string
 * after the request succeeds or fails.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

class MyClassPresenter$2 implements Action {
   public final MyClassPresenter presenter;

   MyClassPresenter$2(MyClassPresenter presenter) {
      this.presenter = presenter;
   }

   public void run() {
      this.presenter.view.showError("");
   }
}
