/*
 * Routes one View.OnClickListener type to four click behaviours picked by the integer key:
 * dismissing a dialog and maybe showing the exchange dialog, submitting an order number for a
 * course exchange, dismissing a dialog and opening a web page, and flipping an item's praise state
 * in a list. The three untyped arguments hold each branch's targets, so the key and the argument
 * order must be paired exactly.
 */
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
 * Shared click listener. The key picks the branch, and first, second and third are cast to the
 * types that branch expects. Each key must be built with matching arguments, or the click throws
 * ClassCastException. Most branches report the click to CdpAutoTrackHelper last.
 */
class MultiActionClickListener(private val first: Any?, private val second: Any?, private val key: Int, private val third: Any?) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        when (key) {
            8 -> {
                val dialog = first as Dialog
                val activity = second as ExchangeCourseActivity
                val text = third as String
                dialog.dismiss()
                // The dialog is dismissed and the click tracked whether or not hasOrderNumber lets
                // the exchange dialog show.
                if (activity.hasOrderNumber) {
                    activity.showExchangeDialog(text)
                }
                CdpAutoTrackHelper.trackViewOnClick(clickedView)
            }
            9 -> {
                val editText = first as TextView
                val dialog = second as Dialog
                val activity = third as ExchangeCourseActivity
                val inputOrderNum = editText.editableText.toString()
                // isBlank treats empty or whitespace-only input, such as three spaces, as missing:
                // a toast is shown, the dialog stays open and nothing is submitted.
                if (inputOrderNum.isBlank()) {
                    ToastUtil.showToast(0, "请输入订单号")
                    CdpAutoTrackHelper.trackViewOnClick(clickedView)
                } else {
                    // With a token the exchange runs at once. Without one the dialog stays open,
                    // and the dialog, activity and typed number go into an
                    // ExchangeCourseLoginListener that is handed to LoginHelper.loginForOrder.
                    if (UserManagerKT.hasAccessToken()) {
                        dialog.dismiss()
                        activity.exchangeCourse(inputOrderNum)
                    } else {
                        val eduLoginSuccessListener = ExchangeCourseLoginListener(dialog, activity, inputOrderNum)
                        LoginHelper.loginForOrder(eduLoginSuccessListener, null)
                    }
                    CdpAutoTrackHelper.trackViewOnClick(clickedView)
                }
            }
            10 -> {
                val dialog = first as Dialog
                val context = second as Context
                val path = third as String
                dialog.dismiss()
                QBMainProvider.openWebPage(context, path)
            }
            else -> {
                // Every key other than 8, 9 and 10 lands here, so an unplanned key still needs an
                // adapter, an item and a view holder as arguments.
                val thiz = first as CircleInspirationItemAdapter
                val item = second as CircleItem
                val viewHolder = third as BaseViewHolder
                // Any praiseStatus other than 1 becomes 1, and 1 becomes 0.
                if (item.praiseStatus == 1) item.praiseStatus = 0 else item.praiseStatus = 1
                // Only this row is rebound, using the holder's current adapter position.
                thiz.notifyItemChanged(viewHolder.adapterPosition)
                CdpAutoTrackHelper.trackViewOnClick(clickedView)
            }
        }
    }
}
