/*
 * Runs after a successful login and switches MainActivity to the home tab given when the listener
 * was built; both caseId branches select that same tab.
 */
package com.ralronex.wujiaxinli.module.main;

import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;

public final class MainLoginSuccessListener implements LoginSuccessListener {
    public final int caseId;
    public final MainActivity activity;
    public final HomeTabType tabType;

    public MainLoginSuccessListener(MainActivity mainActivity, HomeTabType homeTabType, int caseId) {
        this.caseId = caseId;
        this.activity = mainActivity;
        this.tabType = homeTabType;
    }

    @Override
    public final void onLoginSuccess(UserQB userQB) {
        switch (this.caseId) {
            case 0:
                int i = MainActivity.defaultTabIndex;
                // tabType is fixed at construction, so the tab chosen is the captured one,
                // whichever user logged in.
                activity.selectTab(tabType);
                return;
            default:
                int i2 = MainActivity.defaultTabIndex;
                activity.selectTab(tabType);
                return;
        }
    }
}
