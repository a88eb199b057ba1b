package com.ralronex.listener.ui.order

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.listener.data.OrderDetail

/** Opens the order's comment page, where a message is left on this order. */
fun OrderDetail.replyOrder(context: Context) {
    ARouter.getInstance().build("/wujia/listener/evaluate").withString("orderId", id.toString()).navigation(context)
}
