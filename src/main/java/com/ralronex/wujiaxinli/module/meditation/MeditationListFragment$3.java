/*
 * Observes the view model's page status and forwards it to the fragment. For status 1 on page 1 it
 * empties the list. For status 1 on a later page it switches the status to 4 instead. In both
 * cases it marks load-more as failed.
 */
package com.ralronex.wujiaxinli.module.meditation;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;

class MeditationListFragment$3 implements Observer<Integer> {
    public final MeditationListFragment fragment;

    public MeditationListFragment$3(MeditationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer pageStatus) {
        fragment.setPageStatus(pageStatus);
        if (1 == pageStatus) {
            if (1 == fragment.viewModel.page) {
                fragment.adapter.getData().clear();
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.setPageStatus(4);
            }
            fragment.adapter.loadMoreFail();
        }
        CommonAdapterUtils.finishRefreshAndLoadMore(fragment.refreshLayout, fragment.adapter);
    }
}
