/*
 * Outgoing-call variant whose reportCallUsage opens the evaluate page for the order once the
 * remaining time passed in is zero or less.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

/**
 * 通话服务 - 拨打对方
 */

public class ConfiderCallerService extends BaseCallerService {
    @Override
    public final void reportCallUsage(int orderId, int usedSeconds, int remainingTime) {
        if (remainingTime <= 0) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", orderId + "").navigation(this);
        }
    }
}
