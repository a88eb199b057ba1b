package com.ralronex.wujiaxinli.module.order;

import com.baijiayun.audio.d_2;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;

//去支付点击
class ConfideOrderActivity$1 implements OrderUnFinishFloatView.OnInnerClickListener {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$1(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInnerClick() {
        // Taps are ignored until an unpaid order has arrived; the detail page gets that order's id
        // as an int extra.
        if (activity.firstUnPayOrder != null) {
            d_2.e("/wujia/mine/confideOrderDetails")
                    .withInt("orderId", activity.firstUnPayOrder.getId())
                    .navigation(activity.contextActivity);
        }
    }
}
