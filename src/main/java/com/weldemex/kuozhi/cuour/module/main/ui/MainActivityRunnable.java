/*
 * Runs deferred MainActivity work, with caseIndex picking the task. In case 0 it asks the home tab
 * manager to refresh the tabs, passing false and a callback handler tied to the activity. Any
 * other index shows the activity's update-name dialog through its fragment manager.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager;

// Task shared by several MainActivity posts; caseIndex picks the branch.
public final class MainActivityRunnable implements Runnable {
    public final int          caseIndex;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                MainHomeTabManager.getInstance().refreshHomeTabs(false, new MultiCallbackHandler(activity, 23));
                return;
            default:
                activity.updateNameDialog.showSafely(activity.getSupportFragmentManager());
                return;
        }
    }
}
