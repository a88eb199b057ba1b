/*
 * Keeps at most one group open: when group i expands, every other group of the fragment's adapter
 * is collapsed, so expanding group 2 of 4 collapses groups 0, 1 and 3.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.widget.ExpandableListView;

class ClassroomLessonFileFragment$1
    implements android.widget.ExpandableListView.OnGroupExpandListener
{

    public final ClassroomLessonFileFragment fragment;

    @Override
    public void onGroupExpand(int i)
    {
        int groupCount = fragment.adapter.getGroupCount();
        for(int k = 0; k < groupCount; k++)
            if(i != k)
                fragment.expandList.collapseGroup(k);

    }

    public ClassroomLessonFileFragment$1(ClassroomLessonFileFragment classroomlessonfilefragment)
    {
        fragment = classroomlessonfilefragment;
    }
}
