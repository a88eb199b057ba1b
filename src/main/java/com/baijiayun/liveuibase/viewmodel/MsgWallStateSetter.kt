/*
 * Stores each incoming message model in the router's actionMsgWallState field, replacing its
 * previous value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPMessageModel

internal class MsgWallStateSetter(private val routerViewModel: RouterViewModel) : (LPMessageModel) -> Unit {
    override fun invoke(lpAnswerModel: LPMessageModel) {
        routerViewModel.actionMsgWallState.value = lpAnswerModel
    }
}
