/*
 * Receives the reserveLiveCourse reply from postCourseRequest on the main thread. The entity goes
 * to showCourseResult, and an ApiException goes to showCourseError without its details.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveCourseListPresenter$4 extends CommonSubscriber<BaseEntity<LiveCourseBean>> {
    /**
     * Set once in the constructor; the handlers read its view only when the reply arrives.
     */
    public final LiveCourseListPresenter presenter;

    public LiveCourseListPresenter$4(LiveCourseListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        this.presenter.view.showCourseError();
    }

    @Override
    public final void handleSuccess(BaseEntity<LiveCourseBean> o) {
        this.presenter.view.showCourseResult(o);
    }
}
