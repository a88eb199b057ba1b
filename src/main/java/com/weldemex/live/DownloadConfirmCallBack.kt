/*
 * Confirmation callback for the playback download dialog: both buttons dismiss it allowing state
 * loss, and only confirming then starts the activity's video download.
 */
package com.weldemex.live

import android.view.View
import com.weldemex.commonlib.view.dialog.SureTitleDialog

class DownloadConfirmCallBack(private val activity: PlaybackActivity) : SureTitleDialog.CallBack {
    override fun onSure(dialog: SureTitleDialog, view: View) {
        dialog.dismissAllowingStateLoss()
        activity.startVideoDownload()
    }

    override fun onCancel(dialog: SureTitleDialog, view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
