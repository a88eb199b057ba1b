/*
 * Receives the cached lesson list read after a failed loadLiveLessons request and chooses between
 * showing it and the no-access screen.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ClassroomLessonPresenter$19 implements Observer<BaseEntity<ClassroomLessonBean>> {
   public final ClassroomLessonPresenter presenter;
   /**
    * The error of the failed request; its no-access flag drives both onError and onNext, since the
    * cache read carries no error of its own.
    */
   public final ApiException exception;

   public ClassroomLessonPresenter$19(ClassroomLessonPresenter presenter, ApiException exception) {
      this.presenter = presenter;
      this.exception = exception;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable error) {
      // A null flag makes equalsIgnoreCase return false, so no flag means no no-access screen; the
      // Throwable itself, for example the NullPointerException that a null onNext in
      // ClassroomLessonPresenter$20 becomes, is not inspected.
      if (this.presenter.view != null && "yes".equalsIgnoreCase(this.exception.getNoAccessFlag())) {
         this.presenter.view.showNoAccess();
      }

   }

   @Override
   public final void onNext(BaseEntity<ClassroomLessonBean> entity) {
      // Shows the cached list, if any, after a failed request
      if (this.presenter.view == null) {
         return;
      }
      if (entity != null) {
         this.presenter.view.showLessonStatus(entity);
      } else if ("yes".equalsIgnoreCase(this.exception.getNoAccessFlag())) {
         this.presenter.view.showNoAccess();
         return;
      }

   }

   @Override
   public final void onSubscribe(Disposable disposable) {
   }
}
