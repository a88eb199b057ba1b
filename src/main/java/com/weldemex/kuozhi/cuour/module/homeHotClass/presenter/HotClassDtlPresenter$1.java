/*
 * Final subscriber in loadDetail's chain. It reads the presenter's view field each time a callback
 * fires, so the view must still be set when the response arrives.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * Routes the detail response to the view. Failures pass the exception's errorMessage to
 * showErrorMessage.
 */
class HotClassDtlPresenter$1 extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
    /**
     * The presenter whose view receives the results.
     */
    public final HotClassDtlPresenter presenter;

    public HotClassDtlPresenter$1(HotClassDtlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<ClassInfoBean> entity) {
        this.presenter.view.showDetail(entity);
    }

    @Override
    public final void handleError(ApiException exception) {
        this.presenter.view.showErrorMessage(exception.errorMessage);
    }
}
