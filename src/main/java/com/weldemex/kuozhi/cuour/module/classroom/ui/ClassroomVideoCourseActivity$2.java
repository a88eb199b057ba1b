/*
 * Decides whether a group header click may expand or collapse its group. It also redraws the
 * lesson adapter and reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClassroomVideoCourseActivity$2
  implements ExpandableListView.OnGroupClickListener
{
  final ClassroomVideoCourseActivity activity;

  ClassroomVideoCourseActivity$2(ClassroomVideoCourseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id)
  {
    LinearLayout emptyView = view.findViewById(R.id.ll_empty);
    activity.lessonAdapter.notifyDataSetChanged();
    boolean handled;
    // Returning true tells ExpandableListView the click is consumed, so a group whose view
    // contains ll_empty never toggles. Returning false keeps the default expand or collapse.
    if (emptyView != null)
      handled = true;
    else
      handled = false;
    CdpAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, view, groupPosition);
    return handled;
  }
}
