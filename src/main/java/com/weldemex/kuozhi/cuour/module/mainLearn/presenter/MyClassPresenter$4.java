/*
 * Subscriber for the course-link request of loadClassroomClasses; on success it hands the whole
 * response to the view's showClassInfo.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class MyClassPresenter$4 extends CommonSubscriber<BaseEntity<CourseLinkBean>> {
   public final MyClassPresenter presenter;

   MyClassPresenter$4(MyClassPresenter presenter) {
      this.presenter = presenter;
   }

   public void handleSuccess(BaseEntity<CourseLinkBean> result) {
      this.presenter.view.showClassInfo(result);
   }

   /**
    * Errors end here with no view call, and the doOnTerminate action MyClassPresenter$5 does
    * nothing either.
    */
   public void handleError(ApiException exception) {
   }
}
