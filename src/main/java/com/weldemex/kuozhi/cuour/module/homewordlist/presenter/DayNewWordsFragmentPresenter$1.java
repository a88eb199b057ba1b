/*
 * Final subscriber of the day plan learn-words request; a successful reply is passed straight to
 * showDayNewWords on the main thread.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;

import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class DayNewWordsFragmentPresenter$1 extends CommonSubscriber<BaseEntity<DayPlanWordBookBean>> {
    public final DayNewWordsFragmentPresenter presenter;

    /**
     * Errors end here with no view call, so after a failure the terminate hook's showError is the
     * only view update.
     */
    @Override
    public final void handleError(ApiException apiException) {
    }

    public DayNewWordsFragmentPresenter$1(DayNewWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<DayPlanWordBookBean> data) {
        this.presenter.view.showDayNewWords(data);
    }
}
