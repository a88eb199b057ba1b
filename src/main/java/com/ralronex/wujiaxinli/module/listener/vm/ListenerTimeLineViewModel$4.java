/*
 * Handles the offline-setting response by filling the view model's shared offlineSettingEntity and
 * posting it to offlineSetting. On success it marks the entity successful, copies the data and
 * mirrors its taskSchedule into the view model. On error it clears the data and stores the
 * exception message. The same entity object is posted every time.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import android.text.TextUtils;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;

class ListenerTimeLineViewModel$4 extends CommonSubscriber<BaseEntity<OfflineSettingBean>> {
    public final ListenerTimeLineViewModel viewModel;

    public ListenerTimeLineViewModel$4(ListenerTimeLineViewModel listenerTimeLineViewModel) {
        this.viewModel = listenerTimeLineViewModel;
    }

    @Override
    public final void handleSuccess(BaseEntity<OfflineSettingBean> offlineSettingBeanBaseEntity) {
        viewModel.offlineSettingEntity.setSuccess(true);
        // If the response or its data is null, setData is skipped and the entity keeps the data
        // set by an earlier call, although success is still set to true.
        if (offlineSettingBeanBaseEntity != null
                && offlineSettingBeanBaseEntity.getData() != null) {
            OfflineSettingBean offlineSettingBean = offlineSettingBeanBaseEntity.getData();
            if (offlineSettingBean != null) {
                // An empty or null taskSchedule is rewritten to "-1" on the bean itself, so
                // observers of offlineSetting and later updateTaskStatus calls both see "-1". For
                // example, "" becomes "-1" while "3" is kept.
                if (TextUtils.isEmpty(offlineSettingBean.getTaskSchedule())) {
                    offlineSettingBean.setTaskSchedule("-1");
                }
                viewModel.taskSchedule = offlineSettingBean.getTaskSchedule();
            }
            viewModel.offlineSettingEntity.setData(offlineSettingBeanBaseEntity.getData());
        }
        viewModel.offlineSetting.postValue(viewModel.offlineSettingEntity);
    }

    @Override
    public final void handleError(ApiException apiException) {
        viewModel.offlineSettingEntity.setSuccess(false);
        viewModel.offlineSettingEntity.setData(null);
        viewModel.offlineSettingEntity.setMessage(apiException.message);
        viewModel.offlineSetting.postValue(viewModel.offlineSettingEntity);
    }
}
