/*
 * Handles taps on the goods and order buttons that GoodsEntranceManager.bindEntrance wires up,
 * with type 0 meaning goods and any other value meaning orders. A logged-out user is sent to the
 * login call instead of a page. A logged-in user gets the entrance's goods or order URL opened as
 * a web page with page_source=1 appended. Every path reports the click through trackViewOnClick
 * before returning.
 */
package com.ralronex.common.config;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.ralronex.common.bean.GoodsEntrance;
import com.ralronex.common.provider.QBMainProvider;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.user.UserManagerKT;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class GoodsEntranceClickListener implements View.OnClickListener {
    public final int type;
    public final GoodsEntranceManager manager;
    public final View view;
    public final GoodsEntrance entrance;

    public GoodsEntranceClickListener(GoodsEntranceManager goodsEntranceManager, View view, GoodsEntrance goodsEntrance, int type) {
        this.type = type;
        this.manager = goodsEntranceManager;
        this.view = view;
        this.entrance = goodsEntrance;
    }

    @Override
    public final void onClick(View v) {
        // bindEntrance passes 0 and 1, but any value other than 0 also falls to the order branch.
        switch (type) {
            case 0: {
                // 商品入口：未登录时先登录
                if (!UserManagerKT.isLogin()) {
                    // The object given to the login call is built from the tapped view and 1,
                    // versus 2 in the order branch; nothing else happens here after login is
                    // requested.
                    QBMainProvider.INSTANCE.necessaryLogin2(new androidx.core.view.inputmethod.a_2(view, 1));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // Only the goods branch sends a click event; the matching exposure event is
                    // sent by bindEntrance.
                    AnalyticsApi.trackEvent("incense_mine_click");
                    Context context = v.getContext();
                    // buildUpon keeps the existing query, so a goods URL ending in ?a=b becomes
                    // ...?a=b&page_source=1.
                    String url = Uri.parse(entrance.getGoodsUrl()).buildUpon()
                            .appendQueryParameter("page_source", "1").build().toString();
                    QBMainProvider.INSTANCE.openWebPage(context, url);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }
            default: {
                // 订单入口：未登录时先登录
                if (!UserManagerKT.isLogin()) {
                    QBMainProvider.INSTANCE.necessaryLogin2(new androidx.core.view.inputmethod.a_2(view, 2));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                } else {
                    Context context = v.getContext();
                    String url = Uri.parse(entrance.getOrderUrl()).buildUpon()
                            .appendQueryParameter("page_source", "1").build().toString();
                    QBMainProvider.INSTANCE.openWebPage(context, url);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }
        }
    }
}
