/*
 * Receives the server reply to a mode switch sent by MainMineFragmentV2$3 and keeps the state that
 * was requested.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.libgt.GTPushManager;

class MainMineFragmentV2$8 extends CommonSubscriber<BaseEntity> {
    final MainMineFragmentV2 fragment;
    final boolean isOnline;

    MainMineFragmentV2$8(MainMineFragmentV2 mainMineFragmentv2, boolean online) {
        this.fragment = mainMineFragmentv2;
        this.isOnline = online;
    }

    @Override
    public void handleError(ApiException e) {
        this.fragment.getContext();
        // Errors only show the server message; nothing is stored locally.
        ToastUtil.showToast(0, e.errorMsg);
    }

    @Override
    public void handleSuccess(BaseEntity res) {
        // The requested state is stored as 1 or 0 on the cached user. Going online with
        // notifications disabled then asks the user to enable them.
        UserManagerQB.updateSex(this.isOnline ? 1 : 0);
        if (this.isOnline) {
            if (!GTPushManager.isNotificationEnabled(this.fragment.requireContext())) {
                this.fragment.showNoticeOpenDialog();
            }
        }
    }
}
