/*
 * Incoming supervision-call variant. It opens the problem record page for the order once at least
 * 900 seconds (15 minutes) have been used or no time remains. It sets
 * Status.IS_SPEAKER_OR_SUPER_CALLED on every report, even when no page opens.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.liteav.trtccalling.ui.base.Status;

/**
 * 通话服务 - 监督通话服务 - 呼入方
 */

public class SupervisonCalledService extends BaseCalledService {
    @Override
    public final void reportCallUsage(int orderId, int usedSeconds, int remainingTime) {
        // 通话时长达到15分钟或剩余时长用完
        if (usedSeconds >= 60 * 15 || remainingTime <= 0) {
            // 跳转问题记录页面
            ARouter.getInstance().build("/wujia/mine/supervision/problemrecord").withInt("orderId", orderId).navigation(this);
        }
        Status.IS_SPEAKER_OR_SUPER_CALLED = true;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // Creating this service stops the outgoing supervision service; any failure is only
            // printed.
            stopService(new Intent(this, SupervisonCallerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
