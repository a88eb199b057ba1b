/*
 * Pull-to-refresh on the VIP screen asks the view model to reload VIP info. The reply reaches
 * VipActivity$3, which also ends the refresh.
 */
package com.ralronex.wujiaxinli.module.vip;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class VipActivity$1 implements OnRefreshListener {

    public final VipActivity activity;

    public VipActivity$1(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // If the view model is not yet set, the refresh is not ended here.
        if (this.activity.vipViewModel != null) {
            this.activity.vipViewModel.loadVipInfo();
        }
    }
}
