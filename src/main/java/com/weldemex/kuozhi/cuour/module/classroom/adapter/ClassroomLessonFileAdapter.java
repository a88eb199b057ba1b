/*
 * Shows lessons as expandable groups whose children are that lesson's tasks. Each child row gives
 * the task title, its type name and a file icon when the task is file-open. The public activity
 * field is used to inflate every row, and lessons backs every count and lookup, so both must be
 * set before the list is drawn. A lesson with no tasks still takes a group position but its row is
 * set to GONE. Both row kinds reuse convertView with a holder kept in the view tag.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;

import java.util.ArrayList;

public class ClassroomLessonFileAdapter extends BaseExpandableListAdapter {
    public Activity activity;
    public ArrayList<ClassroomLessonBean> lessons;


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Child data comes from the group lesson's task list, the same list that getChildrenCount
        // and getChildView read.
        return lessons.get(groupPosition).getTasks().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent. Its views are looked up once and cached in the
            // tag, so recycled rows skip findViewById.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_course_task_file_child, null);
            holder = new ItemHolder();
            holder.title = convertView.findViewById(R.id.tv_title);
            holder.type = convertView.findViewById(R.id.tv_type);
            holder.icon = convertView.findViewById(R.id.icon_file_look);
            holder.divider = convertView.findViewById(R.id.view2);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        ClassroomLessonBean bean = lessons.get(groupPosition).getTasks().get(childPosition);
        if (bean.isFileOpen()) {
            holder.icon.setImageResource(R.mipmap.icon_file_look);
        } else {
            // Resource 0 clears the image. This is needed because a recycled row may still show
            // the icon left by an earlier file-open task.
            holder.icon.setImageResource(0);
        }
        holder.divider.setVisibility(View.VISIBLE);
        holder.title.setText(bean.getTitle());
        holder.type.setText(bean.getType().getName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null task list counts as zero children, which matches the hidden group row for that
        // lesson.
        if (lessons.get(groupPosition).getTasks() == null)
            return 0;
        else return  lessons.get(groupPosition).getTasks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lessons.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_course_task_group, null);
            holder = new GroupHolder();
            holder.title = convertView.findViewById(R.id.tv_title);
            holder.icon = convertView.findViewById(R.id.iv_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // A position at or past the list size returns the recycled view without rebinding it.
        if (groupPosition >= lessons.size()) {
            return convertView;
        }
        ClassroomLessonBean bean = lessons.get(groupPosition);
        if (bean.getTasks() == null || bean.getTasks().size() <= 0) {
            // Visibility is set in both branches because a recycled row may arrive hidden or shown
            // from an earlier group.
            convertView.setVisibility(View.GONE);
        } else {
            convertView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getTitle())) {
                // An empty or null title falls back to the "no title" placeholder text.
                holder.title.setText("无标题");
            } else {
                holder.title.setText(bean.getTitle());
            }
            // The arrow follows the expanded state: the top image when open, the bottom image when
            // closed.
            if (isExpanded) {
                holder.icon.setImageResource(R.mipmap.btn_back_top);
            } else {
                holder.icon.setImageResource(R.mipmap.btn_back_bottom);
            }
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the views of one inflated group row.
     */
    public class GroupHolder {
        public TextView title;
        public ImageView icon;
    }

    /**
     * Caches the views of one inflated child row.
     */
    public class ItemHolder {
        public TextView title, type;
        public ImageView icon;
        public View divider;
    }
}
