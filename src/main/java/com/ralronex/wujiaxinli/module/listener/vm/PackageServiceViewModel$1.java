/*
 * Turns the teacher package response into the view model's shared packageResult and posts it on
 * eventLiveData. Success marks it successful and copies the data. Failure marks it failed, clears
 * the data and stores the exception message.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;

class PackageServiceViewModel$1 extends CommonSubscriber<BaseEntity<TeacherPackageParseBean>> {
    public final PackageServiceViewModel viewModel;

    public PackageServiceViewModel$1(PackageServiceViewModel packageServiceViewModel) {
        this.viewModel = packageServiceViewModel;
    }

    @Override
    public final void handleSuccess(BaseEntity<TeacherPackageParseBean> packageServiceBean) {
        viewModel.packageResult.setSuccess(true);
        // With a null response or null data, the previous data stays on packageResult, yet success
        // is still set and the entity is still posted.
        if (packageServiceBean != null
                && packageServiceBean.getData() != null) {
            viewModel.packageResult.setData(packageServiceBean.getData());
        }
        viewModel.eventLiveData.postValue(viewModel.packageResult);
    }

    @Override
    public final void handleError(ApiException apiException) {
        viewModel.packageResult.setSuccess(false);
        viewModel.packageResult.setData(null);
        viewModel.packageResult.setMessage(apiException.message);
        viewModel.eventLiveData.postValue(viewModel.packageResult);
    }
}
