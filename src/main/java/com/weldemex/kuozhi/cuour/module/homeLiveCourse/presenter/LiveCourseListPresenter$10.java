/*
 * Declares a CommonSubscriber for a BaseEntity of String with no presenter reference. Its
 * handleError body is empty, so an ApiException it receives changes nothing on screen.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveCourseListPresenter$10 extends CommonSubscriber<BaseEntity<String>> {

    LiveCourseListPresenter$10() {
        super();
    }

    @Override
    public final void handleError(ApiException e) {
    }

    @Override
    public final void handleSuccess(BaseEntity<String> t) {
        throw null;
    }
}
