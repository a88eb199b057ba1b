/*
 * Carries the activity and the media bean for the mobile-data prompt built in showMedia.
 * Confirming dismisses the dialog and plays through showVideoFragment. Cancelling only dismisses
 * it, and because showMedia already removed the earlier player, the video area is left without
 * one.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.view.View;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;

// 非 WiFi 环境下播放提示框的回调
class MobileDataPlayCallBack implements SureTitleDialog.CallBack {
    public final HomeFreeCourseDetailActivity activity;
    public final FreeCourseDtlMediaBean mediaBean;

    public MobileDataPlayCallBack(HomeFreeCourseDetailActivity activity, FreeCourseDtlMediaBean freeCourseDtlMediaBean) {
        this.activity = activity;
        this.mediaBean = freeCourseDtlMediaBean;
    }

    @Override // com.weldemex.commonlib.view.dialog.SureTitleDialog.CallBack
    public final void onSure(SureTitleDialog sureTitleDialog, View v) {
        sureTitleDialog.dismissByTag(this.activity.getSupportFragmentManager());
        this.activity.showVideoFragment(this.mediaBean);
    }

    @Override // com.weldemex.commonlib.view.dialog.SureTitleDialog.CallBack
    public final void onCancel(SureTitleDialog sureTitleDialog, View v) {
        sureTitleDialog.dismissByTag(this.activity.getSupportFragmentManager());
    }
}
