package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;

class PackageServiceViewModel$1 extends CommonSubscriber<BaseEntity<TeacherPackageParseBean>> {
    public final PackageServiceViewModel this$0;

    public PackageServiceViewModel$1(PackageServiceViewModel packageServiceViewModel) {
        this.this$0 = packageServiceViewModel;
    }

    @Override
    public final void handleSuccess(BaseEntity<TeacherPackageParseBean> packageServiceBean) {
        // Success is set even when there is no data. The data field then keeps the value from the
        // previous load.
        this$0.packageResult.setSuccess(true);
        if (packageServiceBean != null
                && packageServiceBean.getData() != null) {
            this$0.packageResult.setData(packageServiceBean.getData());
        }
        this$0.eventLiveData.postValue(this$0.packageResult);
    }

    @Override
    public final void handleError(ApiException apiException) {
        // Marks failure, clears the data and stores the message, so a failed load never carries an
        // earlier package.
        this$0.packageResult.setSuccess(false);
        this$0.packageResult.setData(null);
        this$0.packageResult.setMessage(apiException.message);
        this$0.eventLiveData.postValue(this$0.packageResult);
    }
}
