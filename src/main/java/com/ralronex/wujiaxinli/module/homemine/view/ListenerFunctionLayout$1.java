package com.ralronex.wujiaxinli.module.homemine.view;

import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;

/**
 * Result of switching the listener's environment to the given one (0 pair exercise, 1 taking
 * orders): on success the user is loaded again, which brings the new environment to the mine
 * page; a failure shows the server's message.
 */
public final class ListenerFunctionLayout$1 extends CommonSubscriber<Object> {
    public final ListenerFunctionLayout layout;
    public final int position;

    public ListenerFunctionLayout$1(ListenerFunctionLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void handleSuccess(Object result) {
        ToastUtil.showToast(0, "切换成功");
        UserManagerQB.refreshUserInfo();
    }

    @Override
    public void handleError(ApiException e) {
        ToastUtil.showToast(0, e.errorMessage);
    }
}
