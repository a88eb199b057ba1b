/*
 * On accepting a speak invite, sends response 1 to the room, sets speakStatus to 2 and turns local
 * video and audio on. It then signals the UI to refresh local video and apply the camera and mic
 * state.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livebase.widgets.dialog.NoteDialog
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class SpeakInviteAcceptListener(var model: RouterViewModel,var activity: LiveShowActivity) : NoteDialog.OnClickListener {

    override fun onClick(dialog: NoteDialog, checked: Boolean?) {
        model.liveRoom.speakQueueVM.sendSpeakInvite(1)
        activity.routerViewModel.speakStatus.value = 2
        activity.routerViewModel.isVideoOn = true
        activity.routerViewModel.isAudioOn = true
        activity.routerViewModel.notifyLocalVideoChanged.value = true
        activity.routerViewModel.settingCameraAndMicStatus.value = Unit //设置本地媒体的声音和画面状态
    }
}
