/*
 * Applies the user type chosen in the radio group to the app's environment config and closes the
 * dialog. When restartAppOnChange is set, it relaunches the app from its launch intent and kills
 * the current process, so the app starts again in a new process.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.content.Intent;
import android.widget.RadioGroup;

import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.env.VisibleUserType;
import com.ralronex.wujiaxinli.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class DevConfigDialog$3 implements RadioGroup.OnCheckedChangeListener {
    public final DevConfigDialog dialog;

    public DevConfigDialog$3(DevConfigDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
        // An unknown id leaves the stored type unchanged, but the dialog still closes and may
        // restart.
        if (checkedId == R.id.rb_official_users) {
            VisibleUserType visibleUserType = VisibleUserType.OFFICIAL_USERS;
            AppEnvConfig.setVisibleUserType(visibleUserType);
        } else if (checkedId == R.id.rb_test_users) {
            VisibleUserType visibleUserType = VisibleUserType.TEST_USERS;
            AppEnvConfig.setVisibleUserType(visibleUserType);
        } else if (checkedId == R.id.rb_all_users) {
            VisibleUserType visibleUserType = VisibleUserType.ALL_USERS;
            AppEnvConfig.setVisibleUserType(visibleUserType);
        }
        dialog.dismissAllowingStateLoss();
        if (dialog.restartAppOnChange) {
            Intent launchIntentForPackage = dialog.getContext().getPackageManager().getLaunchIntentForPackage(dialog.getContext().getPackageName());
            // NEW_TASK lets the launch start a task of its own, and CLEAR_TOP drops any activities
            // above the launcher one in that task.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialog.startActivity(launchIntentForPackage);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        CdpAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
}
