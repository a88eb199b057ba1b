/*
 * Registers the course-link request's disposable with the presenter when loadClassroomClasses
 * subscribes; unlike MyClassPresenter$3, it calls no view method.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MyClassPresenter$6 implements Consumer<Disposable> {
   public final MyClassPresenter presenter;

   MyClassPresenter$6(MyClassPresenter presenter) {
      this.presenter = presenter;
   }

   public void accept(Disposable disposable) {
      this.presenter.addDisposable(disposable);
   }
}
