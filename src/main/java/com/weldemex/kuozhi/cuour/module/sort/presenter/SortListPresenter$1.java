/*
 * Receives the category-tree response for SortListPresenter.loadSortList and passes it on to the
 * presenter's view. An API error becomes a showError10 call with the exception's message, and a
 * success passes the full response envelope to showSortList.
 */
package com.weldemex.kuozhi.cuour.module.sort.presenter;

import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class SortListPresenter$1 extends CommonSubscriber<BaseEntity<MainSortBean>> {
    public final SortListPresenter presenter;

    public SortListPresenter$1(SortListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        // Runs on the main thread because the request chain observes there before it subscribes
        // this object.
        presenter.view.showError10(e.errorMessage);
    }

    @Override
    public final void handleSuccess(BaseEntity<MainSortBean> value) {
        BaseEntity<MainSortBean> mainSortBean = value;
        // The whole BaseEntity is passed, not only its data, so the view unwraps it itself.
        presenter.view.showSortList(mainSortBean);
    }
}
