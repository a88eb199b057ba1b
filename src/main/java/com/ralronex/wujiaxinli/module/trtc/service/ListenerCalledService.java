/*
 * Incoming-call variant for listener orders. When user info is loaded and the remaining time is
 * zero or less, it routes by user type to the conclusion page or the evaluate page. Creating it
 * stops the matching outgoing-call service.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.user.UserManagerQB;

/**
 * 通话服务 - 呼入方
 */

public class ListenerCalledService extends BaseCalledService {
    @Override
    public final void reportCallUsage(int orderId, int usedSeconds, int remainingTime) {
        // Nothing opens while time remains, for example when remainingTime is 180, or when user
        // info is missing.
        if (userInfo == null || remainingTime > 0) return;

        // User type 0 opens the conclusion page with roleType 1, using orderInfo's order id rather
        // than the parameter.
        if (userInfo.getUserType() == 0) {
            int _orderId = orderInfo.getOrderId();
            ARouter.getInstance().build("/wujia/mine/listener/conclusion")
                    .withInt("roleType", 1)
                    .withInt("orderId", _orderId)
                    .navigation(this);
        } else if (1 == userInfo.getUserType()) {
            // For type 1, an id of 0 means the current user could not be read, so the failure is
            // logged and nothing opens.
            int currentUserId = UserManagerQB.getUserId();
            if (currentUserId == 0) {
                Log.e(TAG, "currentUserId get fail");
                return;
            }
            int teaUserId = orderInfo.getTeaUserId();
            // The order's teacher gets the conclusion page and its student the evaluate page; a
            // user who matches neither gets no page.
            if (currentUserId == teaUserId) {
                int _orderId = orderInfo.getOrderId();
                ARouter.getInstance().build("/wujia/mine/listener/conclusion")
                        .withInt("roleType", 1)
                        .withInt("orderId", _orderId)
                        .navigation(this);
            } else if (currentUserId == orderInfo.getStuUserId()) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", orderId + "").navigation(this);
            }
        } else if (2 == userInfo.getUserType()) {
            // Type 2 always gets the evaluate page; any other user type gets nothing.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", orderId + "").navigation(this);
        }

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            stopService(new Intent(this, ListenerCallerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
