/*
 * Predicate that ignores the command lottery model and passes it only when LiveRoomHelper reports
 * the router view model's user type as Student; any other user type yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCommandLotteryModel

internal class StudentCommandLotteryFilter(private val routerViewModel: RouterViewModel) : (LPCommandLotteryModel) -> Boolean {
    override fun invoke(lotteryResultModel: LPCommandLotteryModel): Boolean = LiveRoomHelper.getUserTypeOfModel(routerViewModel) == LPConstants.LPUserType.Student
}
