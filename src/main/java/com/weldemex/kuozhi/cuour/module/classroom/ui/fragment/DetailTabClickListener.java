/*
 * Switches the detail fragment's ViewPager to this listener's fixed page index when a tab is
 * tapped, then reports the click to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class DetailTabClickListener implements View.OnClickListener {
    public final ClassroomDetailFragment fragment;
    public final int index;

    public DetailTabClickListener(ClassroomDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.viewPager.setCurrentItem(this.index);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
