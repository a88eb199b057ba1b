/*
 * Starts the activity's screen-record detection when passed true; false does nothing here.
 */
package com.baijiayun.liveuibase.base

/**
 * 描述: 开启录屏检测动作
 */
internal class ScreenRecordStartAction(
    private val activity: LiveRoomActivity
): (Boolean) -> Unit {
    override fun invoke(start: Boolean) {
        if (start) {
            activity.screenRecordDetector.startDetection()
        }
    }
}
