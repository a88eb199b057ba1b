/*
 * Adapts MainActivity callbacks to a Kotlin one-argument function, and the index given at
 * construction picks the behaviour. In case 0 it takes a Boolean and selects the learn tab when
 * the value is true. Any other index takes an Integer and shows it as the study circle tab's
 * message count.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import com.weldemex.kuozhi.R;

import kotlin.jvm.functions.Function1;

// Callback shared by several MainActivity calls; caseIndex picks the branch.
public final class MainActivityFunction implements Function1 {
    public final int          caseIndex;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                Boolean showReddot = (Boolean) obj;
                // A null Boolean is treated like false, so no tab switch happens.
                if (showReddot != null && showReddot.booleanValue()) {
                    activity.selectTab(R.id.rl_tab_learn);
                }
                break;
            default:
                Integer unreadCount = (Integer) obj;
                activity.studyCircleTab.setMessageCount(unreadCount);
                break;
        }
        // Always returns null, because both branches act only through the activity.
        return null;
    }
}
