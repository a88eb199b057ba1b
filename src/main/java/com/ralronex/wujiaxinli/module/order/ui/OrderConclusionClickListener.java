/*
 * Handles a click that opens the conclusion screen for an order. The type set at construction
 * decides which order details activity the held activity is cast to, and that activity's order id
 * and context go into the route along with a role type. Each branch records the click for tracking
 * before it returns.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.View;

import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class OrderConclusionClickListener implements View.OnClickListener {

    public final int type;

    public final BaseToolbarActivity activity;

    /**
     * The type must match the activity's real class, since onClick casts without checking, and a
     * mismatch throws ClassCastException on click.
     */
    public OrderConclusionClickListener(BaseToolbarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0: confide order, 1: consult order, otherwise listen order
        switch (type) {
            case 0: {
                ConfideOrderDetailsActivity confideActivity = (ConfideOrderDetailsActivity) activity;
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion")
                        .withInt("orderId", confideActivity.orderId)
                        .withInt("roleType", 0)
                        .navigation(confideActivity.contextActivity);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            case 1: {
                ConsultOrderDetailsActivity consultActivity = (ConsultOrderDetailsActivity) activity;
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion")
                        .withInt("orderId", consultActivity.orderId)
                        .withInt("roleType", 0)
                        .navigation(consultActivity.contextActivity);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            default: {
                // Any type other than 0 or 1 lands here and sends role type 1, while the other two
                // branches send 0.
                ListenOrderDetailsActivity listenActivity = (ListenOrderDetailsActivity) activity;
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion")
                        .withInt("orderId", listenActivity.orderId)
                        .withInt("roleType", 1)
                        .navigation(listenActivity.contextActivity);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
