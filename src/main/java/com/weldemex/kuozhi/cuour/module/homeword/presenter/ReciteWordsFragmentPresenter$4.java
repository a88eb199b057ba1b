/*
 * Handles the getTeamCurrentStatus reply of loadTeamCurrentStatus and hands the
 * TeamCurrentStatusBean entity unchanged to showTeamCurrentStatus on the presenter's view.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamCurrentStatusBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ReciteWordsFragmentPresenter$4 extends CommonSubscriber<BaseEntity<TeamCurrentStatusBean>> {
    /**
     * Set once in the constructor; it gives access to the view when the reply arrives.
     */
    public final ReciteWordsFragmentPresenter presenter;

    public ReciteWordsFragmentPresenter$4(final ReciteWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(final BaseEntity<TeamCurrentStatusBean> data) {
        this.presenter.view.showTeamCurrentStatus(data);
    }

    /**
     * Empty body: a failed request triggers no view call.
     */
    @Override
    public final void handleError(final ApiException e) {
    }
}
