package com.ralronex.wujiaxinli.module.main;

import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;

/**
 * After login the tab captured at construction is selected. The userQB argument is not used.
 */
public final class MainLoginSuccessListener implements LoginSuccessListener {
    public final int caseId;
    public final MainActivity activity;
    public final HomeTabType tabType;

    public MainLoginSuccessListener(MainActivity mainActivity, HomeTabType homeTabType, int i) {
        this.caseId = i;
        this.activity = mainActivity;
        this.tabType = homeTabType;
    }

    @Override
    public final void onLoginSuccess(UserQB userQB) {
        // Both branches behave the same, so caseId does not change the outcome.
        switch (this.caseId) {
            case 0:
                HomeTabType homeTabType = this.tabType;
                MainActivity mainActivity = this.activity;
                int i = MainActivity.defaultTabIndex;
                mainActivity.selectTab(homeTabType);
                return;
            default:
                HomeTabType homeTabType2 = this.tabType;
                MainActivity mainActivity2 = this.activity;
                int i2 = MainActivity.defaultTabIndex;
                mainActivity2.selectTab(homeTabType2);
                return;
        }
    }
}
