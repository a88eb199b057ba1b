/*
 * Load-more listener for the course list adapter; each request reruns afterViewInit, which asks
 * the view model for the course list again.
 */
package com.ralronex.wujiaxinli.module.meditation;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MeditationListFragment$1 implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MeditationListFragment fragment;

    public MeditationListFragment$1(MeditationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.afterViewInit();
    }
}
