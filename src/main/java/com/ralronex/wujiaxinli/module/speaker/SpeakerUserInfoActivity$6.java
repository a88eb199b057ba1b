/*
 * Subscriber for the unbind request started from the confirmation dialog. Success clears
 * isWxBound, resets the label to the not-bound text and shows a success toast. Failure only shows
 * the server message and leaves the flag and label unchanged, so the next tap opens the unbind
 * dialog again.
 */
package com.ralronex.wujiaxinli.module.speaker;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;

/**
 * 解绑微信的网络请求订阅者（CommonSubscriber）
 * - 泛型类型：<BaseEntity>，解绑接口的返回数据（无具体业务字段，仅用于判断成功）
 * - 处理解绑请求的成功/失败回调
 */
class SpeakerUserInfoActivity$6 extends CommonSubscriber<BaseEntity> {
    // 当前页面实例（用于操作页面控件/状态，如更新绑定状态、显示Toast）
    public final SpeakerUserInfoActivity activity;

    /**
     * 构造方法：初始化订阅者，持有页面实例
     * @param activity 当前用户信息页面实例
     */
    public SpeakerUserInfoActivity$6(SpeakerUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 解绑请求失败回调
     * @param e 接口返回的异常信息
     */
    @Override
    public final void handleError(ApiException e) {
        int DEFAULT_STATE = SpeakerUserInfoActivity.DEFAULT_STATE;
        // The loading dialog is hidden by the DismissDialogAction on the chain, not here.
        ToastUtil.showToast(0, e.errorMessage);
    }

    /**
     * 解绑请求成功回调
     * @param obj 解绑接口返回的实体（BaseEntity，仅用于判断成功，无实际业务数据）
     */
    @Override
    public final void handleSuccess(BaseEntity obj) {
        BaseEntity entity = (BaseEntity) obj;

        activity.isWxBound = false;
        activity.bindWxStatus.setText(R.string.bind_wx_not_binded);

        ToastUtil.showToast(0, activity.getString(R.string.unbind_wx_success));
    }
}
