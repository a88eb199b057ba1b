/*
 * Handles the result of loadClassInfo: a successful class-info entity goes to
 * view.showLearnHistory, and on an ApiException it calls view.hideLoading.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import android.util.Log;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class LearnHistoryPresenter$13 extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$13(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<ClassInfoBean> data) {
        if (presenter.view != null) {
            presenter.view.showLearnHistory(data);
        } else {
            Log.i("AAAAAA", "我是空呀，你咋回事");
        }
    }

    @Override
    public final void handleError(ApiException ex) {
        presenter.view.hideLoading();
    }
}
