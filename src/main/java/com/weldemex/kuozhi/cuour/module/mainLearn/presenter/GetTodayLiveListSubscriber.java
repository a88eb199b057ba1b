/*
 * Routes a today's-live-lessons result to the presenter's my-live view: the list entity goes
 * unchanged to showTodayLiveList, and any failure becomes a bare showTodayLiveListError call with
 * the ApiException discarded.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import java.util.List;

/** Hands a page of today's live lessons, or the failure, to the my-live page. */
public final class GetTodayLiveListSubscriber extends CommonSubscriber<BaseEntity<List<CourseLiveBean>>> {
    public final LearnLivePresenter presenter;

    public GetTodayLiveListSubscriber(LearnLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(ApiException e) {
        presenter.liveView().showTodayLiveListError();
    }

    @Override
    public void handleSuccess(BaseEntity<List<CourseLiveBean>> entity) {
        // The entity is passed whole, wrapper included, not just its list.
        presenter.liveView().showTodayLiveList(entity);
    }
}
