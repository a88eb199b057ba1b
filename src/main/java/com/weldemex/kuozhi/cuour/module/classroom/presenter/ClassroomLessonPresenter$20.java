/*
 * Reads the object stored under the key from ACache and emits it once as the cached lesson list;
 * it never completes.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.ACache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ClassroomLessonPresenter$20 implements ObservableOnSubscribe<BaseEntity<ClassroomLessonBean>> {
   public final String key;

   public ClassroomLessonPresenter$20(String key) {
      this.key = key;
   }

   @Override
   public final void subscribe(ObservableEmitter<BaseEntity<ClassroomLessonBean>> emitter) throws Exception {
      BaseEntity cached = (BaseEntity)ACache.get(ApplicationProvider.app).getObject(this.key);
      // Under RxJava 2 a null here is turned into onError with a NullPointerException, so a null
      // cache result reaches ClassroomLessonPresenter$19.onError, not onNext.
      emitter.onNext(cached);
   }
}
