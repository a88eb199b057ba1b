/*
 * Receives lifecycle Observer updates for MainActivity and routes them by caseIndex. In case 0,
 * red-point totals turn the mine tab's red dot on or off. In case 1, an unread message count is
 * spread over the message tab, the consultation tab and the push badge. Any other index reacts to
 * a requested home tab by opening messages. The value passed to onChanged must match the type that
 * its branch casts to.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;

// Observer shared by several MainActivity observations; caseIndex picks the branch.
public final class MainActivityObserver implements Observer {
    public final int          caseIndex;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean showRedDot = false;
        switch (caseIndex) {
            case 0:
                RedPointShowBean.DataBean dataBean = (RedPointShowBean.DataBean) obj;
                MainTabView mainTabView = activity.mineTab;
                int activeRedPointTotal = dataBean.getActiveRedPointTotal();
                // The dot shows when the report and active counts add up to more than zero. For
                // example, 0 reports and 2 active give 2, so the dot shows, while 0 and 0 hide it.
                if (dataBean.getReportRedPointTotal() + activeRedPointTotal > 0) {
                    showRedDot = true;
                }
                mainTabView.setRedDotVisible(showRedDot);
                return;
            case 1:
                Long msgCount = (Long) obj;
                // When the user is logged out, every count and the launcher badge are forced to 0,
                // whatever value arrived.
                if (UserManagerQB.isLogin()) {
                    activity.messageTab.setMessageCount(msgCount.intValue());
                    // Only one of the two tabs carries the count: if the message tab is visible,
                    // the consultation tab is zeroed, and otherwise the consultation tab takes the
                    // count. With 5 unread and the message tab visible, the message tab shows 5
                    // and the consultation tab shows 0.
                    if (activity.messageTab.getVisibility() != View.VISIBLE) {
                        activity.consultationTab.setMessageCount(msgCount.intValue());
                    } else {
                        activity.consultationTab.setMessageCount(0);
                    }
                    GTPushManager.setBadgeNum(ApplicationProvider.application, msgCount.intValue());
                } else {
                    activity.messageTab.setMessageCount(0);
                    activity.consultationTab.setMessageCount(0);
                    GTPushManager.setBadgeNum(ApplicationProvider.application, 0);
                }
                return;
            default:
                // Other tab types are ignored. For the message type, the tab inside the activity
                // is used when it is visible; otherwise the message screen is opened through the
                // router path.
                if (((HomeTabType) obj) == HomeTabType.CODE_MSG) {
                    if (activity.messageTab.getVisibility() == View.VISIBLE) {
                        activity.selectTab(activity.messageTab.getId());
                    } else {
                        ARouter.getInstance().build("/wujia/message/mainmessage").navigation(activity);
                    }
                }
                return;
        }
    }
}
