package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

/**
 * Result of saveSelectedTags. Both branches show the server's message in a toast, then post the
 * outcome to submitResult: true on success, false on error.
 */
class GuidingLanguageSettingViewModel$4 extends CommonSubscriber<BaseEntity<Object>> {
    public final GuidingLanguageSettingViewModel this$0;

    public GuidingLanguageSettingViewModel$4(GuidingLanguageSettingViewModel guidingLanguageSettingViewModel) {
        this.this$0 = guidingLanguageSettingViewModel;
    }

    @Override
    public final void handleError(ApiException e) {
        ToastUtil.showToast(0, e.message);
        this$0.submitResult.postValue(false);
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> objectBaseEntity) {
        ToastUtil.showToast(0, objectBaseEntity.getMessage());
        this$0.submitResult.postValue(true);
    }
}
