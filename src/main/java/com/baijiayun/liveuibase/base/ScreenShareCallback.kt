/*
 * Reacts to screen share helper events. It records the start flag on the router model and switches
 * the PPT/video layout for the presenter on start and stop. It also closes the screen share dialog
 * when sharing stops.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

internal class ScreenShareCallback(private val model: RouterViewModel, private val activity: LiveRoomActivity)
    : ScreenShareHelper.ScreenShareListener {
    override fun doOnScreenShare(b: Boolean) {
        activity.routerViewModel.doOnStartScreenShare = b
    }

    override fun onScreenShareState(lpScreenShareState: LPConstants.LPScreenShareState) {
        if (lpScreenShareState == LPConstants.LPScreenShareState.START) {
            if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(true)
            }
        } else if (lpScreenShareState == LPConstants.LPScreenShareState.STOP
                || lpScreenShareState == LPConstants.LPScreenShareState.ERROR) {
            // ERROR is handled the same as STOP, so a failed share also switches the presenter
            // back and may detach local video.
            if (model.liveRoom.speakQueueVM.isPresenterUser(model.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(false)
            }
            if (!activity.isAppForeground()) {
                //在后台停止了屏幕分享
                activity.routerViewModel.screenShareEndBackstage.value = Unit
            }
            // Restores the camera state from before sharing: if video was off before sharing
            // began, local video is detached again.
            if (!activity.isVideoOnBeforeScreenShare) { //屏幕分享之前本身没有开视频
                activity.routerViewModel.actionAttachLocalVideo.value = false
            }
        }
    }

    override fun onScreenShareStop() {
        activity.closeScreenShareDialog()
    }
}
