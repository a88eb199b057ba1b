/*
 * Builds a reward order from a reward config model, submits it and checks whether the viewer may
 * pay. Subclasses supply the click handling and the balance check, while this base class gives the
 * phone-binding check and the submit step. startReward fills an LPRewardModel, sends it through
 * liveShowVM.startReward and ties the subscription to rewardViewModel through AutoDispose. Every
 * outcome (config change, success or error) posts true to notifyDismiss.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment

import app.compose.logConcat
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.livecore.models.livereward.LPRewardModel
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveuibase.base.BasePadFragment
import com.uber.autodispose.AutoDispose
import kotlin.math.roundToInt

abstract class RewardBaseFragment(val rewardViewModel: RewardViewModel) : BasePadFragment() {
    abstract fun clickToStartReward(price: Float?)
    abstract fun isNotEnoughBalance(price: Float): Boolean
    fun isNotBindPhone(): Boolean {
        // True when the reward phone or token is empty, or when the first part of coinBalance is
        // anything but true, including a null value.
        return routerViewModel.rewardPhone.isEmpty() || routerViewModel.rewardToken.isEmpty() || rewardViewModel.coinBalance.value?.first != true
    }

    fun startReward(lpLiveRewardConfigModel: LPLiveRewardConfigModel) {
        val rewardModel = LPRewardModel()
        // The gift form (type 2) is used only when both name and imgUrl are non-null; otherwise
        // the order falls back to a cash reward (type 1) with a fixed name and no image or
        // effects.
        if (lpLiveRewardConfigModel.name != null && lpLiveRewardConfigModel.imgUrl != null) {
            rewardModel.rewardName = lpLiveRewardConfigModel.name
            // The price is sent as a whole number scaled by 100, so 9.99 becomes 999 and 2.5
            // becomes 250.
            rewardModel.money = (lpLiveRewardConfigModel.price * 100).roundToInt()
            rewardModel.type = 2
            rewardModel.customImg = lpLiveRewardConfigModel.imgUrl
            rewardModel.specialEffects = lpLiveRewardConfigModel.specialEffects
            rewardModel.isFloat = lpLiveRewardConfigModel.isFloat
            rewardModel.token = routerViewModel.rewardToken
            rewardModel.giftUrl = lpLiveRewardConfigModel.giftUrl
        } else {
            rewardModel.rewardName = "现金"
            rewardModel.money = (lpLiveRewardConfigModel.price * 100).roundToInt()
            rewardModel.type = 1
            rewardModel.customImg = ""
            rewardModel.specialEffects = 0
            rewardModel.isFloat = false
            rewardModel.token = routerViewModel.rewardToken
        }
        // Results flagged isConfigChange are dropped after a toast, a dismiss and a config
        // refresh, so they never reach the success handler and never set lastOrderCode.
        routerViewModel.liveRoom.liveShowVM.startReward(rewardModel)
            .filter {
                // the reward config changed on the server side: refresh it and drop this result
                if (it.isConfigChange) {
                    showToastMessage("配置更新，请重试打赏")
                    rewardViewModel.notifyDismiss.postValue(true)
                    routerViewModel.liveRoom.liveShowVM.triggerUpdateRewardConfig()
                    false
                } else {
                    true
                }
            }
            .`as`(AutoDispose.autoDisposable(rewardViewModel))
            .subscribe({ result ->
                routerViewModel.lastOrderCode = result.code
                // The order code is stored before the dismiss is posted.
                rewardViewModel.notifyDismiss.postValue(true)
            }, { throwable ->
                showToastMessage("打赏失败：${throwable.message}")
                logConcat("startReward: ", throwable.message, "RewardBaseFragment")
                rewardViewModel.notifyDismiss.postValue(true)
            })
    }
}
