/*
 * Handles the getShareDayPlanInfo reply of loadWordDayShare and passes the BaseEntity unchanged to
 * showWordDayShare on the presenter's view.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.weldemex.kuozhi.cuour.module.homeword.bean.WordDayShareBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ReciteWordsFragmentPresenter$10 extends CommonSubscriber<BaseEntity<WordDayShareBean>> {
    public final ReciteWordsFragmentPresenter presenter;

    public ReciteWordsFragmentPresenter$10(final ReciteWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(final BaseEntity<WordDayShareBean> data) {
        this.presenter.view.showWordDayShare(data);
    }

    /**
     * Empty body, so a failed share request makes no view call and the view keeps whatever it
     * showed before.
     */
    @Override
    public final void handleError(final ApiException e) {
    }
}
