/*
 * Outgoing-call variant for listener orders. Once the remaining time passed in is zero or less, it
 * opens the conclusion page with roleType 1 when the user is the teacher side of the order, and
 * the evaluate page otherwise.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 通话服务 - 拨打对方
 */

public class ListenerCallerService extends BaseCallerService {
    @Override
    public final void reportCallUsage(int orderId, int usedSeconds, int remainingTime) {
        // 对通话服务进行评价
        if (remainingTime <= 0) {
            if (isSelfSide) {
                ARouter.getInstance().build("/wujia/mine/listener/conclusion")
                        .withInt("orderId", orderId)
                        .withInt("roleType", 1)
                        .navigation(this);
            } else {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", orderId + "").navigation(this);
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // Creating this service stops its incoming-call counterpart; an exception there is
            // printed and otherwise ignored.
            stopService(new Intent(this, ListenerCalledService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
