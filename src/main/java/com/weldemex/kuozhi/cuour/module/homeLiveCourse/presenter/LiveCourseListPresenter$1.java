/*
 * Receives the open-course list requested by loadCourseList on the main thread. An ApiException
 * leads to showCourseLoadError, and a BaseEntity of LiveCourseBean goes to showCourseList.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveCourseListPresenter$1 extends CommonSubscriber<BaseEntity<LiveCourseBean>> {
    public final LiveCourseListPresenter presenter;

    public LiveCourseListPresenter$1(LiveCourseListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        this.presenter.view.showCourseLoadError();
    }

    @Override
    public final void handleSuccess(BaseEntity<LiveCourseBean> t) {
        // the view may already be detached when the response arrives
        if (this.presenter.view == null) {
            return;
        }
        // With a view attached the entity is handed over unchanged; otherwise the list is
        // discarded and nothing is retried.
        this.presenter.view.showCourseList(t);
    }
}
