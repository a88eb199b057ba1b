package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.ralronex.common.utils.NotificationPermissionUtils;
import com.ralronex.ktfamilybc.api.MorningInfo;
import com.ralronex.ktfamilybc.learn.BCClassFragment;
import com.ralronex.ktfamilybc.moments.SetPlanActivity;

/**
 * "去打开" of the class page's study-reminder prompt: with the system's notifications off it opens
 * their settings, else the study plan page, where the app reminder (status noticeStatus) is
 * turned on.
 */
public final class NoticeGuideSureListener implements View.OnClickListener {
    public final Integer noticeStatus;
    public final Context context;
    public final MorningInfo morningInfo;
    public final BCClassFragment fragment;

    public NoticeGuideSureListener(Integer noticeStatus, Context context, MorningInfo morningInfo, BCClassFragment fragment) {
        this.noticeStatus = noticeStatus;
        this.context = context;
        this.morningInfo = morningInfo;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationPermissionUtils.openNotificationSettings(context);
        } else {
            SetPlanActivity.Companion.start(context, fragment.getViewModel().bcClass.getId(),
                    fragment.getViewModel().selectedTurnId, morningInfo.getNoticeTime());
        }
    }
}
