/*
 * Holds the activity wrapper and the inflated content view that the achievements screen fills in
 * and draws into a bitmap.
 */
package com.ralronex.wujiaxinli.module.myachievements;

import android.view.View;

import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter;

public class AchievementsBitmapGenerator {
    public SwitchingCallbackAdapter activityRef;
    public View contentView;


    public interface OnShareCallback {

    }
}
