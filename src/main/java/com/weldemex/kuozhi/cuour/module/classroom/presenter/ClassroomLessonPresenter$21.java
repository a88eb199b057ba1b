/*
 * No-op observer for the cache write in ClassroomLessonPresenter$22; its empty onError absorbs the
 * NullPointerException that RxJava 2 raises for the null that $22 emits, so the write's outcome
 * never reaches the view.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.bean.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ClassroomLessonPresenter$21 implements Observer<BaseEntity<ClassroomLessonBean>> {
   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable error) {
   }

   @Override
   public final void onNext(BaseEntity<ClassroomLessonBean> entity) {
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
   }

   public ClassroomLessonPresenter$21() {
   }
}
