package com.ralronex.wujiaxinli.module.vip;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.vip.bean.MemberRecordBean;
import com.ralronex.wujiaxinli.module.vip.vm.VipRecordViewModel;

import java.util.List;

/**
 * Consumes loaded record pages: finishes refresh and load-more first, clears the
 * adapter's data on the first page, appends the loaded records, repaints the adapter,
 * and when the view model reports no more pages, sets the "end of list" footer.
 */
class VipRecordListFragment$2 implements Observer {
    public final VipRecordListFragment fragment;

    public VipRecordListFragment$2(final VipRecordListFragment containerFragment) {
        fragment = containerFragment;
    }

    @Override
    public final void onChanged(final Object recordPayload) {
        List<MemberRecordBean> records = (List<MemberRecordBean>) recordPayload;
        // The spinners are finished before the data changes, so this happens even when the payload
        // is null.
        CommonAdapterUtils.finishRefreshAndLoadMore(fragment.refreshLayout, fragment.adapter);
        //下拉刷新时，需要先清空旧数据
        if (1 == ((VipRecordViewModel) fragment.viewModel).page) {
            fragment.adapter.getData().clear();
        }
        // A null page only repaints the current rows.
        if (records != null) {
            fragment.adapter.getData().addAll(records);
        }
        fragment.adapter.notifyDataSetChanged();
        //当未还有更多页数据时，设置页脚
        if (!((VipRecordViewModel) fragment.viewModel).hasMore) {
            // The current page number is passed so the end footer can depend on it.
            CommonAdapterUtils.setLoadMoreEnd(fragment.adapter, ((VipRecordViewModel) fragment.viewModel).page);
        }
    }
}
