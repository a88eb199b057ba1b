/*
 * Subscribe hook for loadLiveLessons: only registers the Disposable through addDisposable, so,
 * unlike the other load methods, starting this request calls no showMessage.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ClassroomLessonPresenter$9 implements Consumer<Disposable> {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$9(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) throws Exception {
      this.presenter.addDisposable(disposable);
   }
}
