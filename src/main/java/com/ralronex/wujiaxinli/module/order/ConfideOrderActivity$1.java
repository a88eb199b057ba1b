/*
 * Click handler for the unpaid-order float view that opens the order detail route, passing the
 * activity's first unpaid order id as the orderId extra.
 */
package com.ralronex.wujiaxinli.module.order;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;

//去支付点击
class ConfideOrderActivity$1 implements OrderUnFinishFloatView.OnInnerClickListener {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$1(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInnerClick() {
        // firstUnPayOrder is written by ConfideOrderActivity$9 and may be null, in which case a
        // tap does nothing.
        if (activity.firstUnPayOrder != null) {
            LiveRoomHelper.buildPostcard("/wujia/mine/confideOrderDetails")
                    .withInt("orderId", activity.firstUnPayOrder.getId())
                    .navigation(activity.contextActivity);
        }
    }
}
