/*
 * Receives the reserveLiveCourse reply from postCourseRequest on the main thread and forwards it.
 * The entity goes to showDetailData, and an ApiException goes to showDetailError without its
 * details.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveCourseDetailPresenter$4 extends CommonSubscriber<BaseEntity<LiveCourseBean>> {
    /**
     * Set once in the constructor; the handlers read its view only when the reply arrives.
     */
    public final LiveCourseDetailPresenter presenter;

    public LiveCourseDetailPresenter$4(LiveCourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        this.presenter.view.showDetailError();
    }

    @Override
    public final void handleSuccess(BaseEntity<LiveCourseBean> s) {
        this.presenter.view.showDetailData(s);
    }
}
