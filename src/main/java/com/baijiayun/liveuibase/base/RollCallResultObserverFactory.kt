/*
 * Builds an observer for roll-call results that ignores null. Both branches put roll call into
 * cool-down, reset rollCallTime to ROLL_CALL_CD_TIME, start the timer and store the result. The
 * branches differ only in the dialog step: one dismisses the admin roll-call dialog, and the other
 * shows it with the remaining time and the result.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import com.baijiayun.liveuibase.utils.setRollCallStatus

internal class RollCallResultObserverFactory(private val activity: LiveRoomActivity) : () -> Observer<LPRoomRollCallResultModel?> {
    override fun invoke(): Observer<LPRoomRollCallResultModel?> {
        return Observer {
            it?.also { lpRoomRollCallResultModel ->
                val signInMode = activity.routerViewModel.liveRoom.roomInfo.teacherDisplaySignInTriggerByAssistant
                // The dismiss branch runs only when the sign-in mode is not 1, the current user is
                // the presenter, and no admin roll-call window exists; any other combination shows
                // the dialog.
                if (signInMode != 1
                        && activity.routerViewModel.liveRoom.speakQueueVM.isPresenterUser(activity.routerViewModel.liveRoom.currentUser)
                        && activity.adminRollCallWindow == null) {
                    setRollCallStatus(RollCallStatus.CoolDown)
                    activity.rollCallTime = activity.ROLL_CALL_CD_TIME
                    activity.startRollCallTimer()
                    activity.lpRoomRollCallResultModel = lpRoomRollCallResultModel
                    activity.dismissAdminRollCallDlg()
                } else {
                    setRollCallStatus(RollCallStatus.CoolDown)
                    activity.rollCallTime = activity.ROLL_CALL_CD_TIME
                    activity.startRollCallTimer()
                    activity.lpRoomRollCallResultModel = lpRoomRollCallResultModel
                    activity.showAdminRollCallDlg(activity.rollCallTime, lpRoomRollCallResultModel)
                }
            }
        }
    }
}
