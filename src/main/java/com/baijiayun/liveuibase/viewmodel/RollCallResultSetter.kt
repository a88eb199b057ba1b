/*
 * Stores each incoming roll-call result model in the router's actionRollCallResult field,
 * replacing whatever value that field held before.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPRoomRollCallResultModel

internal class RollCallResultSetter(private val routerViewModel: RouterViewModel) : (LPRoomRollCallResultModel) -> Unit {
    override fun invoke(lpRoomRollCallResultModel: LPRoomRollCallResultModel) {
        routerViewModel.actionRollCallResult.value = lpRoomRollCallResultModel
    }
}
