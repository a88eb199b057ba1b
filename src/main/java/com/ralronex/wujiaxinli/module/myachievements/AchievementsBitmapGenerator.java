package com.ralronex.wujiaxinli.module.myachievements;

import android.view.View;

import com.weldemex.kuozhi.cuour.module.signIn.ui.a_2;

/**
 * Plain holder; MyAchievementsActivityV2 fills both fields after inflating.
 */
public class AchievementsBitmapGenerator {
    public a_2 activityRef;
    public View contentView;


    public interface OnShareCallback {

    }
}
