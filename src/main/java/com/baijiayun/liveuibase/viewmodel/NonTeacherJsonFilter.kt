/*
 * Predicate whose result ignores the JSON model: true only when the current room user is neither
 * teacher or assistant nor group teacher or assistant.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.models.LPJsonModel

internal class NonTeacherJsonFilter(private val routerViewModel: RouterViewModel) : (LPJsonModel) -> Boolean {
    override fun invoke(jsonModel: LPJsonModel): Boolean = !routerViewModel.liveRoom.isTeacherOrAssistant && !routerViewModel.liveRoom.isGroupTeacherOrAssistant
}
