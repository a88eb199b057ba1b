/*
 * Subscriber that hands the free-course response to the presenter's view: on success the view gets
 * the whole response entity, and on any ApiException it is only asked to refresh.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class FreeCourseListPresenter$1 extends CommonSubscriber<BaseEntity<FreeCourseBean>> {
    public final FreeCourseListPresenter presenter;

    public FreeCourseListPresenter$1(FreeCourseListPresenter freeCourseListPresenter) {
        this.presenter = freeCourseListPresenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<FreeCourseBean> baseEntity) {
        // The view may be gone by the time the response arrives, so both callbacks check it before
        // use.
        if (null != this.presenter.view) {
            this.presenter.view.showListData(baseEntity);
        }
    }

    @Override
    public final void handleError(ApiException apiException) {
        if (null != this.presenter.view) {
            this.presenter.view.refreshView();
        }
    }
}
