package com.ralronex.wujiaxinli.module.vip;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.vip.vm.VipRecordViewModel;

/**
 * Consumes page status events: updates the page status, and on a failure status clears
 * the rows on the first page or marks a failed load-more on later pages, then always
 * finishes refresh and load-more.
 */
class VipRecordListFragment$3 implements Observer {
    public final VipRecordListFragment fragment;

    public VipRecordListFragment$3(final VipRecordListFragment containerFragment) {
        fragment = containerFragment;
    }

    @Override
    public final void onChanged(final Object statusEventPayload) {
        // Status 1 is treated as a failure here. Other statuses only update the page status.
        Integer status = (Integer) statusEventPayload;
        fragment.setPageStatus(status);
        if (1 == status) {
            //缺省页，第一页加载成功之前，就是缺省页面
            if (1 == ((VipRecordViewModel) fragment.viewModel).page) {
                fragment.adapter.getData().clear();
                fragment.adapter.notifyDataSetChanged();
            } else {
                //非首页页面加载失败就是加载更多失败
                fragment.setPageStatus(4);
            }
            // Called on both branches of a failure.
            fragment.adapter.loadMoreFail();
        }
        CommonAdapterUtils.finishRefreshAndLoadMore(fragment.refreshLayout, fragment.adapter);
    }
}
