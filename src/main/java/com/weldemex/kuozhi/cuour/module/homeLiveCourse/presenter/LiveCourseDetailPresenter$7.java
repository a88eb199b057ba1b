/*
 * Receives the getOpenCourseInteraction reply from loadLessonDetail on the main thread and routes
 * it to the view. The PublicCourseLessonItemBean goes to showLessonDetail, and an ApiException
 * goes to showLessonError.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveCourseDetailPresenter$7 extends CommonSubscriber<PublicCourseLessonItemBean> {
    public final LiveCourseDetailPresenter presenter;

    public LiveCourseDetailPresenter$7(LiveCourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        // The exception itself is dropped; the view only learns that the lesson request failed.
        this.presenter.view.showLessonError();
    }

    @Override
    public final void handleSuccess(PublicCourseLessonItemBean lessonItemBean) {
        this.presenter.view.showLessonDetail(lessonItemBean);
    }
}
