/*
 * Handles taps on the course-exchange screen: type 0 closes the activity, and any other type
 * checks the order number typed into the activity's field before passing it to exchangeCourse.
 * Every path reports the click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.exchange

import android.view.View
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class ExchangeCourseClickListener(
    private val activity: ExchangeCourseActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.finish()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val input = activity.orderNumberEditText.editableText.toString()
                // Empty or whitespace-only input stops here with a toast asking for an order
                // number.
                if (input.isBlank()) {
                    ToastUtil.showToast(0, "请输入订单号")
                    CdpAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The pattern describes 17 to 20 decimal digits.
                val validRegex = "\\d{17,20}"
                if (!RexUtil.matchesRegex(input, validRegex)) {
                    ToastUtil.showToast(0, "无效的订单号")
                    CdpAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                activity.exchangeCourse(input)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
