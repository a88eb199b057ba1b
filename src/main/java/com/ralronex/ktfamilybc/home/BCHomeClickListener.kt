/*
 * Handles clicks for the home screen, choosing the action from the integer code it was built with.
 * Code 0 reloads home data, code 1 opens a web page, and any other code opens the system
 * notification settings. Every branch then reports the click to CdpAutoTrackHelper.
 */
package com.ralronex.ktfamilybc.home

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.utils.NotificationPermissionUtils
import com.ralronex.ktfamilybc.learn.viewmodel.PageState
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class BCHomeClickListener(
    val fragment: BCHomeFragment,
    val listenerAction: Int,
) : View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (listenerAction) {
            0 -> {
                // Retries only when the empty layout reports error state 1. It sets pageState to
                // LOADING before starting the request.
                if (fragment.binding.emptyLayout.errorState == 1) {
                    fragment.viewModel.pageState.value = PageState.LOADING
                    fragment.viewModel.loadHomeData()
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }

            1 -> {
                val psyUrl = AppServerConfig.buildPsyAppUrl("/cashback/familyArchives?sourceType=app")

                ARouter.getInstance().build("/wujia/jswebview")
                    .withBoolean("show_title", false)
                    .withString("url", psyUrl)
                    .navigation(fragment.requireContext())
                CdpAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                NotificationPermissionUtils.openNotificationSettings(fragment.requireContext())
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
