/*
 * Stores each incoming answer model in the router's answerStart field, replacing whatever value it
 * held before.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPAnswerModel

internal class AnswerStartSetter(private val routerViewModel: RouterViewModel) : (LPAnswerModel) -> Unit {
    override fun invoke(lpAnswerModel: LPAnswerModel) {
        routerViewModel.answerStart.value = lpAnswerModel
    }
}
