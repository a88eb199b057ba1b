/*
 * Predicate that ignores the lottery result model and passes it only when LiveRoomHelper reports
 * the router view model's user type as Student; any other user type yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLotteryResultModel

internal class StudentLotteryResultFilter(private val routerViewModel: RouterViewModel) : (LPLotteryResultModel) -> Boolean {
    override fun invoke(lotteryResultModel: LPLotteryResultModel): Boolean = LiveRoomHelper.getUserTypeOfModel(routerViewModel) == LPConstants.LPUserType.Student
}
