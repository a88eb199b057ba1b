/*
 * Subscribe hook for loadClassInfo: passes the Disposable to addDisposable, then calls
 * showMessage; placed below subscribeOn, it runs on the thread that called subscribe rather than
 * on the io thread.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ClassroomLessonPresenter$3 implements Consumer<Disposable> {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$3(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) throws Exception {
      this.presenter.addDisposable(disposable);
      this.presenter.view.showMessage("");
   }
}
