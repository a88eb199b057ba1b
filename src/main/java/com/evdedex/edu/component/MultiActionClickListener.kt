package com.evdedex.edu.component

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseActivity
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseLoginListener
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.moments.adapter.CircleInspirationItemAdapter
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * Shared click listener. The key picks the branch, and t1, t2 and view are cast to the types that
 * branch expects. Each key must be built with matching arguments, or the click throws
 * ClassCastException. Most branches report the click to CdpAutoTrackHelper last.
 */
class MultiActionClickListener(private val t1: Any?, private val t2: Any?, private val key: Int, private val view: Any?) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (key) {
            8 -> {
                val dialog = t1 as Dialog
                val activity = t2 as ExchangeCourseActivity
                val text = view as String
                // The dialog always closes. The exchange dialog opens only when the activity has
                // an order number.
                dialog.dismiss()
                if (activity.hasOrderNumber) {
                    activity.showExchangeDialog(text)
                }
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }
            9 -> {
                val editText = t1 as TextView
                val dialog = t2 as Dialog
                val activity = view as ExchangeCourseActivity
                val inputOrderNum = editText.editableText.toString()
                // Input that is empty or only whitespace stops here with a toast. Other input is
                // passed on untrimmed.
                if (inputOrderNum.isBlank()) {
                    ToastUtil.showToast(0, "请输入订单号")
                    CdpAutoTrackHelper.trackViewOnClick(p0)
                } else {
                    // A user with a token exchanges at once. Otherwise the dialog stays open while
                    // login runs, and the listener carries the dialog, activity and order number
                    // through.
                    if (UserManagerKT.hasAccessToken()) {
                        dialog.dismiss()
                        activity.exchangeCourse(inputOrderNum)
                    } else {
                        val eduLoginSuccessListener = ExchangeCourseLoginListener(dialog, activity, inputOrderNum)
                        LoginHelper.loginForOrder(eduLoginSuccessListener, null)
                    }
                    CdpAutoTrackHelper.trackViewOnClick(p0)
                }
            }
            10 -> {
                val dialog = t1 as Dialog
                val context = t2 as Context
                val path = view as String
                dialog.dismiss()
                QBMainProvider.openWebPage(context, path)
            }
            else -> {
                val thiz = t1 as CircleInspirationItemAdapter
                val item = t2 as CircleItem
                val viewHolder = view as BaseViewHolder
                // Any praiseStatus other than 1 becomes 1, and 1 becomes 0.
                if (item.praiseStatus == 1) item.praiseStatus = 0 else item.praiseStatus = 1
                thiz.notifyItemChanged(viewHolder.adapterPosition)
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }
        }
    }
}
