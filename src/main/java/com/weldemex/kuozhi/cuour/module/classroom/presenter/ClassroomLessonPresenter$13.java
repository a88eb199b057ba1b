/*
 * Final subscriber for loadLessonDetail: a LessonFileBean goes to showLessonFiles, and on failure
 * the ApiException message goes to showLessonVideoUrl.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ClassroomLessonPresenter$13 extends CommonSubscriber<LessonFileBean> {
   public final ClassroomLessonPresenter presenter;

   public ClassroomLessonPresenter$13(ClassroomLessonPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void handleError(ApiException exception) {
      // The view is used without a null check here and in handleSuccess, so it must still be
      // attached when the response arrives.
      this.presenter.view.showLessonVideoUrl(exception.message);
   }

   @Override
   public final void handleSuccess(LessonFileBean lessonFileBean) {
      this.presenter.view.showLessonFiles(lessonFileBean);
   }
}
