/*
 * Predicate that ignores the active-response model and passes it only when LiveRoomHelper reports
 * the router view model's user type as Student; any other user type yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel

internal class StudentActiveFilter(private val routerViewModel: RouterViewModel) : (LPResActiveModel) -> Boolean {
    override fun invoke(lpResActiveModel: LPResActiveModel): Boolean = LiveRoomHelper.getUserTypeOfModel(routerViewModel) == LPConstants.LPUserType.Student
}
