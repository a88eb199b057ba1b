/*
 * Termination hook for loadLessonDetail that runs on the main thread after success or failure and
 * calls showError, pairing with the showMessage call in ClassroomLessonPresenter$15.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;


import io.reactivex.functions.Action;

class ClassroomLessonPresenter$14 implements Action {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$14(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() throws Exception {
      this.presenter.view.showError("");
   }
}
