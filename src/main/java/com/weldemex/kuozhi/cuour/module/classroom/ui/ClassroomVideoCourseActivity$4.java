/*
 * Retry handler for the empty layout: it switches the layout to its loading state, asks the
 * activity to reload lessons, and reports the click.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class ClassroomVideoCourseActivity$4 implements View.OnClickListener {
    final ClassroomVideoCourseActivity activity;

    ClassroomVideoCourseActivity$4(ClassroomVideoCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        activity.loadLessons();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
