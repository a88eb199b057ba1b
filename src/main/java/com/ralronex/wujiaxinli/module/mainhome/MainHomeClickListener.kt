/*
 * Handles clicks from home screen views on a MainHomeFragmentV3, and the type integer fixed at
 * construction picks the action, so one class serves several buttons. Types 0 and 5, and any value
 * outside 0–7, need an access token; without one they start the order login flow. The other types
 * navigate by route string, hide a view, or open a dialog. All navigation goes through
 * LiveRoomHelper postcards.
 */
package com.ralronex.wujiaxinli.module.mainhome

import android.os.Bundle
import android.util.Pair
import android.view.View
import com.ralronex.common.provider.KTMainProvider
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.user.UserManagerQB
import com.ralronex.wujiaxinli.module.dialog.ConfidingCouponDialog
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeCouponNoticeBean

class MainHomeClickListener(
    val fragment: MainHomeFragmentV3,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val manager = LoginHelper
        // Route per type: 0 opens the confide order page, 5 the coupon list, 6 the QR scanner, 7
        // the main home route, and every other value outside 0–7 opens user info with data false.
        when (type) {
            0 -> {
                if (UserManagerQB.hasAccessToken()) {
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/confide/order").navigation(fragment.hostActivity)
                } else {
                    manager.loginForOrder(null, null)
                }
            }
            // Type 1 hides the not-logged-in container.
            1 -> fragment.noLoginContainer.visibility = View.GONE
            // When couponNotice holds null, nothing happens. Otherwise the click is logged as a
            // confirm on popup type 1000, and the notice bean is passed to the coupon dialog under
            // the key teacherInfoBean.
            2 -> {
                (fragment.homeViewModel.couponNotice.value as HomeCouponNoticeBean?)?.let { bean ->
                    AnalyticsApi.trackEventWithPairs(
                        "psy_app_popup_btn_click", "popup",
                        Pair("s_btn_content", "confirm"), Pair("s_popup_type", 1000)
                    )
                    val dialog = ConfidingCouponDialog()
                    val args = Bundle().apply {
                        putSerializable("teacherInfoBean", bean)
                    }
                    dialog.arguments = args
                    dialog.show(fragment.childFragmentManager, "SystemNoticeDialog")
                }
            }
            3 -> {
                fragment.couponContainer.visibility = View.GONE
                // The tag "closed" records the dismissal on the view itself, in addition to hiding
                // it.
                fragment.couponContainer.tag = "closed"
            }
            4 -> {
                val context = fragment.requireContext()
                // If KTMainProvider.service is null, this click does nothing.
                KTMainProvider.service?.openExchangeCoursePage(context)
            }
            5 -> {
                if (UserManagerQB.hasAccessToken()) {
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/mycoupon").navigation(fragment.hostActivity)
                } else {
                    manager.loginForOrder(null, null)
                }
            }
            6 -> {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/zxing/scanQR").navigation(fragment.hostActivity)
            }
            7 -> {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/main/home").navigation(fragment.hostActivity)
            }
            else -> {
                if (UserManagerQB.hasAccessToken()) {
                    // Unlike the other branches, this one navigates with fragment.context rather
                    // than hostActivity.
                    com.baijiayun.audio.LiveRoomHelper.buildPostcardWithBoolean("/wujia/speaker/userinfo", "data", false)
                        .navigation(fragment.context)
                } else {
                    manager.loginForOrder(null, null)
                }
            }
        }
    }
}
