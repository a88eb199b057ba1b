/*
 * Stores each incoming lottery result model in the router's action2Lottery field, replacing the
 * value held before.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPLotteryResultModel

internal class LotteryResultSetter(private val routerViewModel: RouterViewModel) : (LPLotteryResultModel) -> Unit {
    override fun invoke(lotteryResultModel: LPLotteryResultModel) {
        routerViewModel.action2Lottery.value = lotteryResultModel
    }
}
