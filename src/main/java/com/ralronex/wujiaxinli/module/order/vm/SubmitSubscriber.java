/*
 * Turns the order notice response into a boolean on submitResultLiveData. It posts true on success
 * whatever the body holds, and false on error along with a toast of the exception text.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class SubmitSubscriber extends CommonSubscriber<BaseEntity<Object>> {


    private final OrderSubmitViewModel viewModel;

    public SubmitSubscriber(OrderSubmitViewModel acceptOrderViewModel) {
        this.viewModel = acceptOrderViewModel;
    }

    @Override
    public void handleSuccess(BaseEntity<Object> entity) {
        viewModel.submitResultLiveData.postValue(true);
    }

    @Override
    public void handleError(ApiException wrapperException) {
        viewModel.submitResultLiveData.postValue(false);
        // Shows the exception's toString, not its errorMessage field.
        ToastUtil.showToast(0, wrapperException.toString());
    }
}
