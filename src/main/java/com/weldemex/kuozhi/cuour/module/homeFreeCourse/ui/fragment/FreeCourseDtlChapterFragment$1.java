/*
 * Group click handler for the chapter list. It consumes the click when the group view contains an
 * ll_empty view, so that group does not expand; otherwise the list expands or collapses as usual.
 * Every click is reported to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class FreeCourseDtlChapterFragment$1 implements ExpandableListView.OnGroupClickListener {
    public FreeCourseDtlChapterFragment$1() {
    }
    
    @Override
    public final boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int groupPosition, final long id) {
        // 空章节不响应点击
        final boolean consumed = (LinearLayout) view.findViewById(R.id.ll_empty) != null;
        CdpAutoTrackHelper.trackExpandableListViewOnGroupClick(expandableListView, view, groupPosition);
        return consumed;
    }
}
