/*
 * Subscriber for the account log-off request. On error it toasts the server message. On success it
 * toasts a confirmation, clears the stored user session, posts event 208 and finishes the activity
 * 1500 ms later through FinishActivityTask.
 */
package com.ralronex.wujiaxinli.module.account;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;

import org.greenrobot.eventbus.EventBus;

class AccountSettingActivity$2 extends CommonSubscriber<BaseEntity<Object>> {
    public final AccountSettingActivity activity;

    public AccountSettingActivity$2(AccountSettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void handleError(ApiException throwable) {
        // Passes DEFAULT_CODE (0) as the first argument, with the exception's message as the text.
        ToastUtil.showToast(AccountSettingActivity.DEFAULT_CODE, throwable.message);
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> result) {
        ToastUtil.showToast(AccountSettingActivity.DEFAULT_CODE, activity.getString(R.string.account_log_off_toast));
        UserSyncManager.clearUserSession();
        // Hands event code 208 to the default event bus
        LiveRoomHelper.postMessageEvent(208, EventBus.getDefault());
        // View.postDelayed runs FinishActivityTask on the main thread after 1500 ms. passwordTv
        // only serves as the view to post through.
        activity.passwordTv.postDelayed(new FinishActivityTask(this), 1500);
    }
}
