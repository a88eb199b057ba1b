package com.weldemex.kuozhi.cuour.module.main.ui;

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
        int i = this.caseIndex;
        boolean z = false;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                RedPointShowBean.DataBean dataBean = (RedPointShowBean.DataBean) obj;
                MainTabView mainTabView = mainActivity.mineTab;
                int activeRedPointTotal = dataBean.getActiveRedPointTotal();
                if (dataBean.getReportRedPointTotal() + activeRedPointTotal > 0) {
                    z = true;
                }
                mainTabView.setRedDotVisible(z);
                return;
            case 1:
                Long msgCount = (Long) obj;
                int intValue = MainActivity.DEFAULT_FLAG;
                if (UserManagerQB.isLogin()) {
                    mainActivity.messageTab.setMessageCount(msgCount.intValue());
                    if (mainActivity.messageTab.getVisibility() != 0) {
                        mainActivity.consultationTab.setMessageCount(msgCount.intValue());
                    } else {
                        mainActivity.consultationTab.setMessageCount(0);
                    }
                    GTPushManager.setBadgeNum(ApplicationProvider.application, msgCount.intValue());
                } else {
                    mainActivity.messageTab.setMessageCount(0);
                    mainActivity.consultationTab.setMessageCount(0);
                    GTPushManager.setBadgeNum(ApplicationProvider.application, 0);
                }
                return;
            default:
                if (((HomeTabType) obj) == HomeTabType.CODE_MSG) {
                    if (mainActivity.messageTab.getVisibility() == 0) {
                        mainActivity.selectTab(mainActivity.messageTab.getId());
                    } else {
                        ARouter.getInstance().build("/wujia/message/mainmessage").navigation(mainActivity);
                    }
                } else {
                    int intValue2 = MainActivity.DEFAULT_FLAG;
                }
                return;
        }
    }
}
