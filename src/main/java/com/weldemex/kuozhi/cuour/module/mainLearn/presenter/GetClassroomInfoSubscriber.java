/*
 * Routes a classroom-info result to the presenter's my-live view: success passes the whole entity
 * to showClassroomInfo, and failure calls showClassroomInfoError without passing the ApiException
 * on.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/** Hands the classroom of a chosen live lesson, or the failure, to the my-live page. */
public final class GetClassroomInfoSubscriber extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
    public final LearnLivePresenter presenter;

    public GetClassroomInfoSubscriber(LearnLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(ApiException e) {
        // The error message is dropped; the view is only told that the request failed.
        presenter.liveView().showClassroomInfoError();
    }

    @Override
    public void handleSuccess(BaseEntity<ClassInfoBean> entity) {
        presenter.liveView().showClassroomInfo(entity);
    }
}
