/*
 * Subscriber for loadMyCourses: a successful response goes to the view's showCourse, and any
 * ApiException leads to the view's refreshCourses without passing on the error itself.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class MyCoursePresenter$1 extends CommonSubscriber<BaseEntity<MyCourseBean>> {
   public final MyCoursePresenter presenter;

   MyCoursePresenter$1(MyCoursePresenter presenter) {
      this.presenter = presenter;
   }

   public void handleSuccess(BaseEntity<MyCourseBean> result) {
      this.presenter.view.showCourse(result);
   }

   public void handleError(ApiException exception) {
      this.presenter.view.refreshCourses();
   }
}
