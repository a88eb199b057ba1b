/*
 * Requests the next page when the list scrolls to its end, reusing afterViewInit so paging goes
 * through the same loadData call.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyCourseListFragment$2 implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MyCourseListFragment fragment;

    @Override
    public void onLoadMoreRequested() {
        this.fragment.afterViewInit();
    }

    public MyCourseListFragment$2(MyCourseListFragment fragment) {
        this.fragment = fragment;
    }
}
