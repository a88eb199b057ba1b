/*
 * Group-click handler that blocks expanding any group whose view holds an empty-state layout, and
 * reports every group click to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClassroomLessonFileFragment$2
    implements android.widget.ExpandableListView.OnGroupClickListener
{

    @Override
    public boolean onGroupClick(ExpandableListView expandablelistview, View view, int i, long l)
    {
        boolean flag;
        if((LinearLayout)view.findViewById(R.id.ll_empty) != null)
            flag = true;
        else
            flag = false;
        CdpAutoTrackHelper.trackExpandableListViewOnGroupClick(expandablelistview, view, i);
        // Returning true marks the click as handled, so ExpandableListView skips its own expand or
        // collapse for a group showing ll_empty; returning false keeps the default toggle.
        return flag;
    }

    public ClassroomLessonFileFragment$2()
    {
    }
}
