/*
 * Handles a tap on a lesson row in the chapter list: it takes the lesson under its chapter, wraps
 * both indices and the lesson in a VideoInListPos and hands that to selectPosition, which
 * highlights, scrolls and announces it.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ChapterChildClickListener implements ExpandableListView.OnChildClickListener {
    public final ClassroomVideoCourseChapterFragment chapterFragment;

    public ChapterChildClickListener(ClassroomVideoCourseChapterFragment chapterFragment) {
        super();
        this.chapterFragment = chapterFragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ClassroomLessonBean child = chapterFragment.lessons.get(groupPosition).getTasks().get(childPosition);
        ClassroomVideoCourseChapterFragment.VideoInListPos childPos =
                new ClassroomVideoCourseChapterFragment.VideoInListPos(groupPosition, childPosition, child);
        chapterFragment.selectPosition(childPos);
        CdpAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
        // Returning true marks the child click as handled by this listener.
        return true;
    }
}
