/*
 * Declares a CommonSubscriber for a BaseEntity of LiveCourseBean with final handleError and
 * handleSuccess overrides. Unlike the presenter-bound subscribers beside it, it keeps no presenter
 * or view reference.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveCourseDetailPresenter$1 extends CommonSubscriber<BaseEntity<LiveCourseBean>> {

    @Override
    public final void handleError(ApiException e) {
        throw null;
    }

    @Override
    public final void handleSuccess(BaseEntity<LiveCourseBean> entity) {
        throw null;
    }
}
