/*
 * Outgoing supervision-call variant that opens the problem record page when at least 900 seconds
 * were used or no time remains. For example, 900 used or remainingTime 0 opens it, while 899 used
 * with 60 left does not. Creating it stops the incoming supervision service.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 通话服务 - 拨打对方 - 监督通话服务
 */

public class SupervisonCallerService extends BaseCallerService {
    @Override
    public final void reportCallUsage(int orderId, int usedSeconds, int remainingTime) {
        if (usedSeconds >= 60 * 15 || remainingTime <= 0) {
            ARouter.getInstance().build("/wujia/mine/supervision/problemrecord").withInt("orderId", orderId).navigation(this);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            stopService(new Intent(this, SupervisonCalledService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
