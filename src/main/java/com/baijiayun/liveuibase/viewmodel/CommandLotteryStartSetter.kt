/*
 * Stores each incoming command lottery model in the router's actionCommandLotteryStart field,
 * overwriting its previous value with no filtering of its own.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPCommandLotteryModel

internal class CommandLotteryStartSetter(private val routerViewModel: RouterViewModel) : (LPCommandLotteryModel) -> Unit {
    override fun invoke(lotteryResultModel: LPCommandLotteryModel) {
        routerViewModel.actionCommandLotteryStart.value = lotteryResultModel
    }
}
