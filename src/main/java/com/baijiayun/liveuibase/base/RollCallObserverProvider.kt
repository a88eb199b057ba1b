/*
 * Builds an observer for roll-call events. Students get the roll-call dialog with the pair's Int
 * and RollCall. Other users get the admin roll-call view only when enableRollCall allows it for
 * this room.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.listener.OnPhoneRollCallListener
import com.baijiayun.liveuibase.utils.enableRollCall

/**
 * 描述: 展示点名弹框观察者提供者
 */
internal class RollCallObserverProvider (
    private val activity: LiveRoomActivity
): () -> Observer<Pair<Int, OnPhoneRollCallListener.RollCall>> {
    override fun invoke(): Observer<Pair<Int, OnPhoneRollCallListener.RollCall>> {
        return Observer {
            if (it != null) {
                // User type is checked first, so a student never reaches the admin branch.
                if (activity.routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                    activity.showRollCallDlg(it.first, it.second)
                } else if (enableRollCall(activity.routerViewModel.liveRoom)) {
                    activity.showAdminRollCall(it)
                }
            }
        }
    }
}
