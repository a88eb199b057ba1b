/*
 * Predicate passing a JSON model only when the current user is neither teacher or assistant nor
 * group teacher or assistant, and the model's data is non-null.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.models.LPJsonModel

internal class NonTeacherJsonDataFilter(private val routerViewModel: RouterViewModel) : (LPJsonModel) -> Boolean {
    override fun invoke(jsonModel: LPJsonModel): Boolean =
        !routerViewModel.liveRoom.isTeacherOrAssistant && !routerViewModel.liveRoom.isGroupTeacherOrAssistant && jsonModel.data != null
}
