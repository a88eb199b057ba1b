/*
 * Receives the classroom info response for ClassroomLessonPresenter.loadClassInfo and passes the
 * BaseEntity-wrapped ClassInfoBean to the view's showLessonDetail.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import android.util.Log;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ClassroomLessonPresenter$1 extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$1(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void handleError(ApiException exception) {
      // Errors of this request are not shown.
   }

   @Override
   public final void handleSuccess(BaseEntity<ClassInfoBean> entity) {
      // The view may be gone by the time the response arrives, so a null view gets a fixed log
      // message instead of being dereferenced.
      if (this.presenter.view == null) {
         Log.i("AAAAAA", "\u6211\u662f\u7a7a\u5440\uff0c\u4f60\u548b\u56de\u4e8b");
      } else {
         this.presenter.view.showLessonDetail(entity);
      }
   }
}
