/*
 * A subscriber for deleteQuickReplies that posts the whole response to the NoStickyLiveData
 * returned to that caller, so each delete reports only to its own observer.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;

class QuickReplyViewModel$3 extends CommonSubscriber<BaseEntity> {
    public final NoStickyLiveData resultData;

    public QuickReplyViewModel$3(NoStickyLiveData noStickyLiveData) {
        this.resultData = noStickyLiveData;
    }

    @Override
    public final void handleSuccess(BaseEntity responseData) {
        resultData.postValue(responseData);
    }

    @Override
    public final void handleError(ApiException apiException) {
        // On failure nothing is posted, so the returned LiveData stays silent and the toast is the
        // only feedback.
        ToastUtil.showToast(0, apiException.message);
    }
}
