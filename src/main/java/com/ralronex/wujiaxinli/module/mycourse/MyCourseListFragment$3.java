/*
 * Applies each delivered page to the adapter. It stops any refresh or load-more spinner, replaces
 * the data on page 1 or appends otherwise, and marks loading as ended once the view model reports
 * no more pages.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;
import com.ralronex.wujiaxinli.module.mycourse.vm.MyCourseViewModel;

import java.util.List;

class MyCourseListFragment$3 implements Observer<List<MyCourseBean>> {
    public final MyCourseListFragment fragment;

    @Override
    public void onChanged(List<MyCourseBean> list) {
        CommonAdapterUtils.finishRefreshAndLoadMore(this.fragment.refreshLayout, this.fragment.adapter);
        // The first page replaces the current data
        if (1 == ((MyCourseViewModel) this.fragment.viewModel).page) {
            this.fragment.adapter.getData().clear();
        }
        // A null list still clears page 1, which leaves the list empty.
        if (null != list) {
            this.fragment.adapter.getData().addAll(list);
        }
        this.fragment.adapter.notifyDataSetChanged();
        // hasMore is checked after the rows are added, so the last page's rows are shown before
        // loading stops.
        if (!((MyCourseViewModel) this.fragment.viewModel).hasMore) {
            CommonAdapterUtils.setLoadMoreEnd(this.fragment.adapter, ((MyCourseViewModel) this.fragment.viewModel).page);
        }
    }

    public MyCourseListFragment$3(MyCourseListFragment fragment) {
        this.fragment = fragment;
    }
}
