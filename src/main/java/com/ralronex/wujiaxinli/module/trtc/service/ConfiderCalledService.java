/*
 * Incoming-call variant: when user info is loaded and the reported remaining time is zero or less,
 * it opens the evaluate page for the order.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;

/**
 * 通话服务 - 呼入方
 */

public class ConfiderCalledService extends BaseCalledService {
    @Override
    public final void reportCallUsage(int orderId, int usedSeconds, int remainingTime) {
        if (userInfo != null && remainingTime <= 0) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", orderId + "").navigation(this);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // Creating this service stops the matching outgoing-call service; any exception is
            // only printed.
            stopService(new Intent(this, ConfiderCallerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
