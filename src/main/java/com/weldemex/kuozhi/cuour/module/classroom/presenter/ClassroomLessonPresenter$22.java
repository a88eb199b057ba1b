/*
 * Writes a freshly loaded lesson list into ACache under the given key on an io thread, so a later
 * failed request with the same key can read it back through ClassroomLessonPresenter$20.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.ACache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ClassroomLessonPresenter$22 implements ObservableOnSubscribe<BaseEntity<ClassroomLessonBean>> {
   public final String key;
   public final BaseEntity entity;

   public ClassroomLessonPresenter$22(String key, BaseEntity entity) {
      this.key = key;
      this.entity = entity;
   }

   @Override
   public final void subscribe(ObservableEmitter<BaseEntity<ClassroomLessonBean>> emitter) throws Exception {
      ACache.get(ApplicationProvider.app).put(this.key, this.entity);
      // Nothing downstream uses this value; RxJava 2 turns the null into onError with a
      // NullPointerException, which ClassroomLessonPresenter$21 ignores.
      emitter.onNext((BaseEntity)null);
   }
}
