/*
 * Final subscriber of the day plan word-list request, receiving the reply on the main thread and
 * passing it to the day-all-words view.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;

import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * Both handlers call presenter.view directly, so they need it to be non-null at delivery.
 */
class DayAllWordsFragmentPresenter$1 extends CommonSubscriber<BaseEntity<DayPlanWordBookAllBean>> {
    public final DayAllWordsFragmentPresenter presenter;

    @Override
    public final void handleError(ApiException apiException) {
        // A failure reaches the view only as a showLoading call; the exception itself is not read.
        this.presenter.view.showLoading();
    }

    public DayAllWordsFragmentPresenter$1(DayAllWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<DayPlanWordBookAllBean> data) {
        this.presenter.view.showDayAllWords(data);
    }
}
