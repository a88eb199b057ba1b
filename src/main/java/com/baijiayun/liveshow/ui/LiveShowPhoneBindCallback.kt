/*
 * Handles the phone-binding dialog result. On success it saves the token and phone as reward
 * config, then re-runs the gift menu button's click handler. On failure it shows a retry toast.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class LiveShowPhoneBindCallback(private val activity: LiveShowActivity, private val model: RouterViewModel) : PhoneBindDialog.BindPhoneCallback {


    override fun bindSucceed(phone: String, token: String) {
        activity.routerViewModel.saveRewardConfig(token, phone)
        activity.mBinding.featureContainer.giftMenuIv.performClick()
    }

    override fun bindFailed(errMessage: String) {
        model.showToast("绑定失败，请重试")
    }

}
