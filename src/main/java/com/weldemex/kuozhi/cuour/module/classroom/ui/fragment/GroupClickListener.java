/*
 * Decides whether a chapter row tap is consumed: rows containing an ll_empty view return true, so
 * the list neither expands nor collapses them, while other rows keep the default toggle. Every tap
 * is reported to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        LinearLayout container = v.findViewById(R.id.ll_empty);
        boolean grouIndicatorIsHidden = null != container;
        CdpAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
        return grouIndicatorIsHidden;
    }
}
