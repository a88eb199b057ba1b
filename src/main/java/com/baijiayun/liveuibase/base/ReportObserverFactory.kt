/*
 * Builds an observer that, on each Unit signal, reports to the toolbox view model whether the
 * activity window currently has focus, together with the current user.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.kt.isFocus
import com.baijiayun.livebase.models.LPUserModel

internal class ReportObserverFactory(private val activity: LiveRoomActivity) : () -> Observer<Unit> {
    override fun invoke(): Observer<Unit> {
        return Observer {
            //上报当前窗口的焦点状态
            activity.routerViewModel.liveRoom.toolBoxVM.requestAttentionReport(
                    activity.isFocus(),
                    activity.routerViewModel.liveRoom.currentUser as LPUserModel
            )
        }
    }
}
