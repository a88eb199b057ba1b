/*
 * Handles the getWordsIndex reply of loadReciteWordsIndex and passes the BaseEntity unchanged to
 * showReciteWordsIndex on the presenter's view; it is subscribed after
 * observeOn(AndroidSchedulers.mainThread()).
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.weldemex.kuozhi.cuour.module.homeword.bean.ReciteWordsIndexBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ReciteWordsFragmentPresenter$1 extends CommonSubscriber<BaseEntity<ReciteWordsIndexBean>> {
    public final ReciteWordsFragmentPresenter presenter;

    public ReciteWordsFragmentPresenter$1(final ReciteWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(final BaseEntity<ReciteWordsIndexBean> data) {
        this.presenter.view.showReciteWordsIndex(data);
    }

    /**
     * Empty body, so a failed request leaves the view as it was.
     */
    @Override
    public final void handleError(final ApiException e) {
    }
}
