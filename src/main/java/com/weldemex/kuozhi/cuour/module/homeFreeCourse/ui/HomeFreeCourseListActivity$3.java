/*
 * Retry handler for the list's empty layout that shows the loading state, restarts from page 1 and
 * reloads, then reports the click to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class HomeFreeCourseListActivity$3 implements View.OnClickListener {
    public final HomeFreeCourseListActivity activity;
    
    public HomeFreeCourseListActivity$3(final HomeFreeCourseListActivity activity) {
        this.activity= activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Page 1 makes showListData replace the list rather than append to it.
        this.activity.pageIndex = 1;
        this.activity.loadCourses();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
