/*
 * Handles taps on child views inside an order row. It looks up the tapped order in the adapter
 * data and routes by view id: the operation view opens the conclusion screen for that order, and
 * the talk view opens a chat with the order's user. Taps on any other child view do nothing.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;

class ListenOrderListFragment$4 implements BaseQuickAdapter.OnItemChildClickListener {
    public final ListenOrderListFragment fragment;

    public ListenOrderListFragment$4(ListenOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int itemPosition) {
        // itemPosition indexes the adapter's data list directly, so it must refer to the list the
        // adapter currently shows.
        final OrderListResponse.Order order = (OrderListResponse.Order) fragment.adapter.getData().get(itemPosition);
        if (view.getId() == R.id.operationTv) {
            // Sends the order id with roleType 1 and navigates from the fragment's host activity.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion")
                    .withInt("orderId", order.getId())
                    .withInt("roleType",1)
                    .navigation(fragment.hostActivity);
        }else if (view.getId() == R.id.toTalkTv) {
            // The numeric user id becomes a string by concatenation, and is_check_voice is true
            // only when the service type is 1.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/chatv2")
                    .withString("id", order.getUserId() + "")
                    .withString("im_id", order.getStuImId())
                    .withBoolean("is_check_voice",order.getServiceType() == 1 ? true : false)
                    .navigation(fragment.getContext());
        }
    }
}
