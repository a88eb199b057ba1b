/*
 * Handles the isShowLesson reply of loadIsShow and passes the IsShowBean entity unchanged to
 * showIsShow on the presenter's view.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.weldemex.kuozhi.cuour.module.homeword.bean.IsShowBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ReciteWordsFragmentPresenter$16 extends CommonSubscriber<BaseEntity<IsShowBean>> {
    public final ReciteWordsFragmentPresenter presenter;

    public ReciteWordsFragmentPresenter$16(final ReciteWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(final BaseEntity<IsShowBean> data) {
        this.presenter.view.showIsShow(data);
    }

    /**
     * Empty body, so showIsShow is not called for a failed request and the view keeps its current
     * state.
     */
    @Override
    public final void handleError(final ApiException e) {
    }
}
