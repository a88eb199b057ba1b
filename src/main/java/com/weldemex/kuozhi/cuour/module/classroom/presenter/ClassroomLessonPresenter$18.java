/*
 * Subscribe hook for loadLessonFiles: registers the Disposable through addDisposable, then calls
 * showMessage with "dtl" on the thread that called subscribe.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ClassroomLessonPresenter$18 implements Consumer<Disposable> {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$18(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) throws Exception {
      presenter.addDisposable(disposable);
      presenter.view.showMessage("dtl");
   }
}
