/*
 * On rejecting a speak invite, sends response 0 to the room, resets speakStatus to 0 and dismisses
 * the dialog itself.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livebase.widgets.dialog.NoteDialog
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class SpeakInviteRejectListener(var model: RouterViewModel, var activity: LiveShowActivity) : NoteDialog.OnClickListener {

    override fun onClick(dialog: NoteDialog, checked: Boolean?) {
        model.liveRoom.speakQueueVM.sendSpeakInvite(0)
        activity.routerViewModel.speakStatus.value = 0
        dialog.dismiss()
    }
}
