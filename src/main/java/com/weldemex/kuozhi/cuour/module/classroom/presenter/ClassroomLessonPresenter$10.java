/*
 * Handles a BaseEntity-wrapped ClassroomVideoCourse response; a failure is only logged at info
 * level with the ApiException message, and no view is referenced.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import android.util.Log;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ClassroomLessonPresenter$10 extends CommonSubscriber<BaseEntity<ClassroomVideoCourse>> {
   @Override
   public final void handleError(ApiException exception) {
      Log.i("AAAA", exception.message);
   }

   @Override
   public final void handleSuccess(BaseEntity<ClassroomVideoCourse> entity) {
      throw null;
   }
}
