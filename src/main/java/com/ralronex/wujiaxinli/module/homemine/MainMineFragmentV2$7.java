/*
 * Listener for the notification permission prompt. Both buttons close the prompt and clear the
 * fragment's reference, so the next showNoticeOpenDialog finds nothing open.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;

class MainMineFragmentV2$7 implements BaseDialogFragment.OnclickListener {
    final MainMineFragmentV2 fragment;

    MainMineFragmentV2$7(MainMineFragmentV2 mainMineFragmentv2) {
        this.fragment = mainMineFragmentv2;
    }

    @Override
    public void onConfirm() {
        if (this.fragment.noticeOpenDialog != null) {
            this.fragment.noticeOpenDialog.dismissAllowingStateLoss();
            this.fragment.noticeOpenDialog = null;
        }
        // If notifications are still off while the cached user takes orders (orderReceive 1), the
        // status view is set to 0.
        boolean online = UserManagerQB.getUser().getOrderReceive() == 1;
        if (!GTPushManager.isNotificationEnabled(this.fragment.requireContext()) && online) {
            this.fragment.userStatusView.updateStatus(0);
        }
    }

    @Override
    public void onCancel() {
        if (this.fragment.noticeOpenDialog != null) {
            this.fragment.noticeOpenDialog.dismissAllowingStateLoss();
            this.fragment.noticeOpenDialog = null;
        }
        // Cancel opens the cashback web page instead.
        this.fragment.openCashbackWebView();
    }
}
