/*
 * Subscribe hook for loadLessonDetail: hands the Disposable to addDisposable, then calls
 * showMessage; ClassroomLessonPresenter$14 makes the matching showError call at termination.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ClassroomLessonPresenter$15 implements Consumer<Disposable> {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$15(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) throws Exception {
      presenter.addDisposable(disposable);
      presenter.view.showMessage("");
   }
}
