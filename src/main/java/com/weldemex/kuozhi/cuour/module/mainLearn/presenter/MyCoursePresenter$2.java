/*
 * Action run by doOnTerminate in loadMyCourses; it calls the view's showError with an empty string
 * whether the request succeeded or failed.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

class MyCoursePresenter$2 implements Action {
   public final MyCoursePresenter presenter;

   MyCoursePresenter$2(MyCoursePresenter presenter) {
      this.presenter = presenter;
   }

   public void run() {
      this.presenter.view.showError("");
   }
}
