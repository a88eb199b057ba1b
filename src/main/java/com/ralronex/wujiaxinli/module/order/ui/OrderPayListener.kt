/*
 * Handles two kinds of event for whichever host it wraps: a payment result for the order details
 * activity, and a tap on an order row for the listener order list fragment. Each callback casts
 * `host` to the type its role needs, so invoking a callback on the other kind of host throws
 * ClassCastException.
 */
package com.ralronex.wujiaxinli.module.order.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener

class OrderPayListener(val host: Any) : CommonPayListener, BaseQuickAdapter.OnItemClickListener {

    override fun onPayResult(orderNo: String?, type: String?, data: String?) {
        val activity = host as ConfideOrderDetailsActivity
        // Result codes: "0000" means success and "1000" means user cancel. Any other code,
        // including null, falls through to the failure toast.
        if ("0000".equals(type, ignoreCase = true)) {
            // 支付成功
            EventModel.getInstance().isOrderStatuesChange.postValue(true)
            val jumpToTalkActivityIntent = activity.intentData
            // A pending follow-on intent takes priority: it is started and this page closes at
            // once. Otherwise a success toast is shown and the page closes 800 ms later.
            if (jumpToTalkActivityIntent != null) {
                activity.startActivity(jumpToTalkActivityIntent)
                activity.finish()
            } else {
                ToastUtil.showToast(1, "支付成功！")
                val countDownContainer = activity.countDownContainer
                // When there is no countdown container, nothing schedules the finish, so the page
                // stays open.
                if (countDownContainer != null) {
                    countDownContainer.postDelayed(Runnable { activity.finish() }, 800L)
                }
            }
        } else if ("1000".equals(type, ignoreCase = true)) {
            ToastUtil.showToast(1, "用户取消")
        } else {
            // 支付失败
            ToastUtil.showToast(1, "支付失败")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val fragment = host as ListenOrderListFragment
        val context = fragment.context
        // `position` indexes the fragment adapter's data directly, and that item must be an
        // OrderListResponse.Order.
        val orderId = (fragment.adapter.getData()[position] as OrderListResponse.Order).id
        // `context!!` throws if the fragment is no longer attached when the tap arrives.
        ListenerInfosActivity.start(context!!, "user/ListenerOrderDetail?orderId=" + orderId)
    }
}
