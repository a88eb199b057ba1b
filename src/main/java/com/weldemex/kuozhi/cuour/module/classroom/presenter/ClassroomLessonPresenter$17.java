/*
 * Termination hook for loadLessonFiles on the main thread: calls showError with "dtl", the same
 * argument ClassroomLessonPresenter$18 passes to showMessage when the request starts.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;


import io.reactivex.functions.Action;

class ClassroomLessonPresenter$17 implements Action {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$17(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() throws Exception {
      this.presenter.view.showError("dtl");
   }
}
