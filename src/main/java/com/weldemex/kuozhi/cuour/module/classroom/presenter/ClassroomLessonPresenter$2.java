/*
 * Termination hook for loadClassInfo: on the main thread, after success or failure, calls
 * showError, pairing with the showMessage call in ClassroomLessonPresenter$3.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;


import io.reactivex.functions.Action;

class ClassroomLessonPresenter$2 implements Action {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$2(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() throws Exception {
      this.presenter.view.showError("");
   }
}
