/*
 * Handles tab changes in the download screen's radio group: leaves edit mode, moves the pager to
 * the matching page, then reports the change to click tracking.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui;

import android.widget.RadioGroup;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class DownloadManageActivity$1 implements RadioGroup.OnCheckedChangeListener {
    public final DownloadManageActivity activity;

    public DownloadManageActivity$1(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Leaving edit mode first hides the edit controls and posts the exit event before the page
        // changes.
        activity.setEditMode(false);
        if (checkedId == R.id.rb_live) {
            activity.selectTab(0);
        } else if (checkedId == R.id.rb_video) {
            activity.selectTab(1);
        } else if (checkedId == R.id.rb_file) {
            activity.selectTab(2);
        }
        // Tracking runs for every change, including an id that matches no tab.
        CdpAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
}
