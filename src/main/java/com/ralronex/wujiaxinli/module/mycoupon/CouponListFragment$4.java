/*
 * Applies a list of coupons from the view model to the list adapter: it first ends any refresh or
 * load-more spinner, replaces rows when page is 1 and appends otherwise, redraws, then ends
 * load-more when hasMore is false.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mycoupon.vm.CouponViewModel;

import java.util.List;

class CouponListFragment$4 implements Observer {
    public final CouponListFragment fragment;

    public CouponListFragment$4(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        CommonAdapterUtils.finishRefreshAndLoadMore(this.fragment.refreshLayout, this.fragment.adapter);
        // With page 1 and 10 old rows, the 10 are dropped and only the new list remains; with page
        // 2 the new items follow them.
        if (1 == ((CouponViewModel) this.fragment.viewModel).page) {
            this.fragment.adapter.getData().clear();
        }
        // A null list on page 1 still clears and redraws, leaving the list empty.
        if (list != null) {
            this.fragment.adapter.getData().addAll(list);
        }
        this.fragment.adapter.notifyDataSetChanged();
        if (!((CouponViewModel) this.fragment.viewModel).hasMore) {
            CommonAdapterUtils.setLoadMoreEnd(this.fragment.adapter, ((CouponViewModel) this.fragment.viewModel).page);
        }
    }
}
