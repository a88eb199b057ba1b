/*
 * Backs an ExpandableListView with gift-course chapters as groups and each chapter's courseLesson
 * entries as children. list is a raw ArrayList, so its elements are cast to GiveCourseListBean on
 * every access, and children are GiveCourseListBean as well. Group and child rows both go through
 * bindTitle, which sets only the title text.
 */
package com.weldemex.kuozhi.cuour.module.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;

import java.util.ArrayList;

/**
 * Chapters of a gift course with their lessons, by title. activity and list must be set before the
 * list binds.
 */
public class GiveCourseListAdapter extends BaseExpandableListAdapter {
    public Activity activity;
    public ArrayList list;

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads list without a null check; the count of groups is 0 while list is null, so no
        // group exists to ask about. A chapter whose courseLesson is null has no children.
        ArrayList lessons = ((GiveCourseListBean) list.get(groupPosition)).getCourseLesson();
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((GiveCourseListBean) list.get(groupPosition)).getCourseLesson().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and a child id is unique only within its group: the
        // first lesson of every chapter has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return bindTitle(convertView, R.layout.item_course_task_group1, (GiveCourseListBean) getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return bindTitle(convertView, R.layout.item_course_task_child1, (GiveCourseListBean) getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Both row layouts must hold a TextView with id tv_title. ExpandableListView keeps group and
     * child views apart when recycling, so a reused convertView has the layout of its own kind.
     */
    private View bindTitle(View convertView, int layoutId, GiveCourseListBean bean) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(layoutId, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        return convertView;
    }
}
