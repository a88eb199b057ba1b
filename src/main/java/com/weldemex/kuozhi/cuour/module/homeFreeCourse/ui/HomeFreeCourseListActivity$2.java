/*
 * Drives paging for the free course list by setting the activity's shared page counter and then
 * asking it to reload.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class HomeFreeCourseListActivity$2 implements OnRefreshLoadMoreListener {
    public final HomeFreeCourseListActivity activity;
    
    public HomeFreeCourseListActivity$2(final HomeFreeCourseListActivity activity) {
        this.activity= activity;
    }
    
    @Override
    public final void onLoadMore(final RefreshLayout refreshLayout) {
        // Incremented before the request so that showListData, seeing a page above 1, appends the
        // results instead of replacing them.
        this.activity.pageIndex++;
        this.activity.loadCourses();
    }
    
    @Override
    public final void onRefresh(final RefreshLayout refreshLayout) {
        this.activity.pageIndex = 1;
        this.activity.loadCourses();
    }
}
