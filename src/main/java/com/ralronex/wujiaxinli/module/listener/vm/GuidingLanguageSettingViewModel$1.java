/*
 * Receives the reply to the list request started by loadLanguages and forwards it to the view
 * model's dataLiveData. A non-empty list is published, while an empty or absent list and any API
 * error publish null, so observers get null in place of the list.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;

import java.util.List;

class GuidingLanguageSettingViewModel$1 extends CommonSubscriber<BaseEntity<List<ReplyBean>>> {
    public final GuidingLanguageSettingViewModel viewModel;

    public GuidingLanguageSettingViewModel$1(GuidingLanguageSettingViewModel guidingLanguageSettingViewModel) {
        this.viewModel = guidingLanguageSettingViewModel;
    }

    @Override
    public final void handleSuccess(BaseEntity<List<ReplyBean>> firstIndexBean) {
        List<ReplyBean> recommendLanguageTails = firstIndexBean.getData();
        // A list of size zero is handled like a missing one. For example, data [] takes the else
        // branch and sets null, while data holding two ReplyBeans publishes that list of two.
        if (recommendLanguageTails != null && recommendLanguageTails.size() > 0) {
            viewModel.dataLiveData.postValue(recommendLanguageTails);
        } else {
            viewModel.dataLiveData.setValue(null);
        }
    }

    @Override
    public final void handleError(ApiException apiException) {
        // The error path clears the data before it shows the exception message in a toast.
        viewModel.dataLiveData.setValue(null);
        ToastUtil.showToast(0, apiException.message);
    }
}
