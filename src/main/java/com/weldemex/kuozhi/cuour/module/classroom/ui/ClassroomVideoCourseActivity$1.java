/*
 * Keeps at most one group expanded: on each expansion it collapses every other group index, from 0
 * up to the adapter's group count.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.widget.ExpandableListView;

class ClassroomVideoCourseActivity$1 implements ExpandableListView.OnGroupExpandListener {
    final ClassroomVideoCourseActivity activity;

    ClassroomVideoCourseActivity$1(ClassroomVideoCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        int groupCount = activity.lessonAdapter.getGroupCount();

        // For example, with 4 groups and group 2 just expanded, groups 0, 1 and 3 are collapsed.
        for (int i = 0; i < groupCount; ++i) {
            if (groupPosition != i) {
                activity.expandableListView.collapseGroup(i);
            }
        }

    }
}
