/*
 * Reacts to page status changes by showing each status first. On error, a first-page failure
 * empties the list, while a later-page failure overrides the status with 4; both cases mark
 * load-more as failed.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mycourse.vm.MyCourseViewModel;

class MyCourseListFragment$4 implements Observer<Integer> {
    public final MyCourseListFragment fragment;

    @Override
    public void onChanged(Integer status) {
        this.fragment.setPageStatus(status.intValue());
        // 1 is the error status
        if (1 == status.intValue()) {
            if (1 == ((MyCourseViewModel) this.fragment.viewModel).page) {
                this.fragment.adapter.getData().clear();
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                this.fragment.setPageStatus(4);
            }
            this.fragment.adapter.loadMoreFail();
        }
        // Spinners are stopped for every status, not only for errors.
        CommonAdapterUtils.finishRefreshAndLoadMore(this.fragment.refreshLayout, this.fragment.adapter);
    }

    public MyCourseListFragment$4(MyCourseListFragment fragment) {
        this.fragment = fragment;
    }
}
