/*
 * Declares a CommonSubscriber for a PublicCourseLessonItemBean. Its handleError has an empty body,
 * so an ApiException it receives leads to no view update, and it carries no presenter reference.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveCourseListPresenter$7 extends CommonSubscriber<PublicCourseLessonItemBean> {

    LiveCourseListPresenter$7() {
        super();
    }

    @Override
    public final void handleError(ApiException e) {
    }

    @Override
    public final void handleSuccess(PublicCourseLessonItemBean lessonItemBean) {
        throw null;
    }
}
