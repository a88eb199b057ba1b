/*
 * Final subscriber in loadClassList's chain. A response goes to showClassList, and any
 * ApiException leads to showLoadError, with the exception's message dropped.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class HotClassListPresenter$1 extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
    /**
     * The presenter whose view receives the results.
     */
    public final HotClassListPresenter presenter;

    public HotClassListPresenter$1(HotClassListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<ClassInfoBean> entity) {
        this.presenter.view.showClassList(entity);
    }

    @Override
    public final void handleError(ApiException exception) {
        this.presenter.view.showLoadError();
    }
}
