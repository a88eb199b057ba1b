/*
 * Termination hook for loadLiveLessons: on the main thread, after success or failure, calls
 * showError, although its subscribe hook ClassroomLessonPresenter$9 makes no showMessage call.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;


import io.reactivex.functions.Action;

class ClassroomLessonPresenter$8 implements Action {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$8(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() throws Exception {
      this.presenter.view.showError("");
   }
}
