/*
 * Builds the observer that closes roll-call dialogs: true dismisses the admin roll-call dialog for
 * any user, false dismisses the roll-call dialog only for students, and null does nothing.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.livebase.context.LPConstants

/**
 * 老师点名
 */
internal class LiveRoomActivityDismissRollCallObserver(private val activity: LiveRoomActivity) : () -> Observer<Boolean> {
    override fun invoke(): Observer<Boolean> {
        return Observer { t ->
            when {
                t == null -> {
                }
                t -> {
                    activity.dismissAdminRollCallDlg()
                }
                else -> {
                    if (activity.routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                        activity.dismissRollCallDlg()
                    }
                }
            }
        }
    }
}
