/*
 * Reacts to request status from the view model: it passes the status to the fragment's page-status
 * display, and for status 1 either empties the list on page 1 or sets page status 4 on later
 * pages, then calls loadMoreFail.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mycoupon.vm.CouponViewModel;

class CouponListFragment$5 implements Observer {
    public final CouponListFragment fragment;

    public CouponListFragment$5(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer status = (Integer) obj;
        this.fragment.setPageStatus(status.intValue());
        if (1 == status.intValue()) {
            if (1 == ((CouponViewModel) this.fragment.viewModel).page) {
                this.fragment.adapter.getData().clear();
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                this.fragment.setPageStatus(4);
            }
            this.fragment.adapter.loadMoreFail();
        }
        // Runs for every status value, so the refresh and load-more spinners stop whatever the
        // outcome.
        CommonAdapterUtils.finishRefreshAndLoadMore(this.fragment.refreshLayout, this.fragment.adapter);
    }
}
