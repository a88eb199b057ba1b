/*
 * Subscriber for the bind request. On success it marks the account as bound, shows the nickname
 * captured from the login callback as the label and shows the success text. On failure it only
 * shows the server message and leaves isWxBound false, so the next tap starts the login flow
 * again.
 */
package com.ralronex.wujiaxinli.module.speaker;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;

/**
 * 绑定微信接口的网络订阅者（CommonSubscriber）
 * - 泛型参数：BaseEntity，表示绑定接口的返回数据（无具体业务数据，仅用于成功/失败判断）
 * - 处理绑定微信接口的成功/失败回调
 */
class SpeakerUserInfoActivity$8 extends CommonSubscriber<BaseEntity> {
    // 当前页面实例（用于操作页面控件/状态，如更新绑定状态、显示Toast）
    public final SpeakerUserInfoActivity activity;
    // 微信昵称（从微信回调中传递过来，用于绑定成功后更新状态显示）
    public final String nickname;

    /**
     * 构造方法：初始化订阅者，持有页面实例和微信昵称
     * @param activity 用户信息页面实例
     * @param nickname 微信昵称（绑定成功后展示用）
     */
    public SpeakerUserInfoActivity$8(SpeakerUserInfoActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    /**
     * 绑定接口失败回调
     * @param e 接口返回的异常信息
     */
    @Override
    public final void handleError(ApiException e) {
        int DEFAULT_STATE = SpeakerUserInfoActivity.DEFAULT_STATE;
        ToastUtil.showToast(0, e.errorMessage);
    }

    /**
     * 绑定接口成功回调
     * @param obj 接口返回的实体（BaseEntity，无具体业务数据，仅用于判断成功）
     */
    @Override
    public final void handleSuccess(BaseEntity obj) {
        BaseEntity entity = (BaseEntity) obj;

        activity.isWxBound = true;
        // The label comes from the login data and not from the response, since no response field
        // is read here.
        activity.bindWxStatus.setText(nickname);
        ToastUtil.showToast(0, activity.getString(R.string.bind_wx_success));
    }
}
