/*
 * Consumer of a subscription's Disposable with no fields; unlike ClassroomLessonPresenter$9 it
 * cannot reach addDisposable.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ClassroomLessonPresenter$6 implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable disposable) throws Exception {
      throw null;
   }
}
