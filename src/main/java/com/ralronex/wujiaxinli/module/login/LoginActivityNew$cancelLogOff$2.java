package com.ralronex.wujiaxinli.module.login;

import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

/**
 * Result of cancelling an account deletion that is still in its 7-day freeze: the user is told,
 * and logs in again; a failure shows the server's message.
 */
public final class LoginActivityNew$cancelLogOff$2 extends CommonSubscriber<Object> {
    @Override
    public void handleSuccess(Object result) {
        ToastUtil.showToast(0, "已撤销注销，请重新登录");
    }

    @Override
    public void handleError(ApiException e) {
        ToastUtil.showToast(0, e.errorMessage);
    }
}
