/*
 * CommonSubscriber for a BaseEntity-wrapped ClassroomLessonBean response; unlike
 * ClassroomLessonPresenter$7 it holds no presenter or cache key, and a null success entity is
 * ignored.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ClassroomLessonPresenter$4 extends CommonSubscriber<BaseEntity<ClassroomLessonBean>> {
   @Override
   public final void handleError(ApiException exception) {
      throw null;
   }

   @Override
   public final void handleSuccess(BaseEntity<ClassroomLessonBean> entity) {
      if (entity != null) {
         throw null;
      }

   }
}
