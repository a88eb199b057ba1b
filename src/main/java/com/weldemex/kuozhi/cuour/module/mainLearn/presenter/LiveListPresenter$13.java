/*
 * Handles the reply to loadClassInfo. A BaseEntity of ClassInfoBean goes to showLiveDetail, and a
 * failure only calls hideLoading.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LiveListPresenter$13 extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
    public final LiveListPresenter presenter;

    public LiveListPresenter$13(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * No message or retry prompt is shown; the view is only told to stop loading.
     */
    @Override
    public void handleError(ApiException apiException) {
        this.presenter.view.hideLoading();
    }

    @Override
    public void handleSuccess(BaseEntity<ClassInfoBean> data) {
        // Skips the update when the presenter's view field is null.
        if (this.presenter.view != null) {
            this.presenter.view.showLiveDetail(data);
        }
    }
}
