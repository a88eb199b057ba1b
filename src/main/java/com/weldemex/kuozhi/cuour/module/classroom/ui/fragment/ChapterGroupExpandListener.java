/*
 * Keeps at most one chapter open: when a group expands, every other group index below the
 * adapter's group count is collapsed.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.widget.ExpandableListView;

public final class ChapterGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final ClassroomVideoCourseChapterFragment chapterFragment;

    public ChapterGroupExpandListener(ClassroomVideoCourseChapterFragment chapterFragment) {
        super();
        this.chapterFragment = chapterFragment;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        int count = chapterFragment.adapter.getGroupCount();
        for (int i = 0; i < count; ++i) {
            // Skipping the expanded index keeps it open.
            if (groupPosition != i) {
                chapterFragment.expandList.collapseGroup(i);
            }
        }
    }
}
