/*
 * Handles the reply to saveSelectedTags. Both outcomes show a toast, the server's message on
 * success and the exception message on failure, and then post true or false to submitResult.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class GuidingLanguageSettingViewModel$4 extends CommonSubscriber<BaseEntity<Object>> {
    public final GuidingLanguageSettingViewModel viewModel;

    public GuidingLanguageSettingViewModel$4(GuidingLanguageSettingViewModel guidingLanguageSettingViewModel) {
        this.viewModel = guidingLanguageSettingViewModel;
    }

    @Override
    public final void handleError(ApiException e) {
        ToastUtil.showToast(0, e.message);
        // Failure posts false rather than leaving submitResult silent, so an observer can tell a
        // failed save from one still pending.
        viewModel.submitResult.postValue(false);
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> objectBaseEntity) {
        ToastUtil.showToast(0, objectBaseEntity.getMessage());
        viewModel.submitResult.postValue(true);
    }
}
