/*
 * Final subscriber for loadLiveLessons with a cache fallback: a successful lesson list is shown
 * and written to ACache under the request's key, while a failure reads that key back on an io
 * thread and hands the result, with the original error, to ClassroomLessonPresenter$19.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class ClassroomLessonPresenter$7 extends CommonSubscriber<BaseEntity<ClassroomLessonBean>> {
   public final ClassroomLessonPresenter presenter;
   /**
    * Cache key built in loadLiveLessons; the same string serves the write on success and the read
    * on failure.
    */
   public final String key;

   public ClassroomLessonPresenter$7(ClassroomLessonPresenter presenter, String key) {
      this.presenter = presenter;
      this.key = key;
   }

   @Override
   public final void handleError(ApiException exception) {
      if (this.presenter.view != null) {
         // Falls back to the cached list
         Observable.create(new ClassroomLessonPresenter$20(this.key)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClassroomLessonPresenter$19(this.presenter, exception));
      }

   }

   @Override
   public final void handleSuccess(BaseEntity<ClassroomLessonBean> entity) {
      if (this.presenter.view != null) {
         // Stores the fresh list in the cache
         Observable.create(new ClassroomLessonPresenter$22(this.key, entity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClassroomLessonPresenter$21());
         // The cache write runs asynchronously on an io thread, so the list is shown without
         // waiting for it to finish.
         this.presenter.view.showLessonStatus(entity);
      }

   }
}
