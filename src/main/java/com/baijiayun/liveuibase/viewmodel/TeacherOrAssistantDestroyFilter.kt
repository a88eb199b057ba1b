/*
 * Predicate passing a component-destroy model, whose contents are ignored, only when
 * LiveRoomHelper reports the user type as Teacher or Assistant.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPComponentDestroyModel

internal class TeacherOrAssistantDestroyFilter(private val routerViewModel: RouterViewModel) : (LPComponentDestroyModel) -> Boolean {
    /**
     * The helper is called up to twice; the second call runs only when the first result is not
     * Teacher.
     */
    override fun invoke(lpComponentDestroyModel: LPComponentDestroyModel): Boolean =
        LiveRoomHelper.getUserTypeOfModel(routerViewModel) == LPConstants.LPUserType.Teacher || LiveRoomHelper.getUserTypeOfModel(
            routerViewModel
        ) == LPConstants.LPUserType.Assistant
}
