/*
 * Shows lessons as groups and their tasks as compact child rows, each with title, duration,
 * progress text and a play-status icon, while group headers change padding when expanded. There is
 * no constructor, so the caller must assign `activity` and `lessons` before the list asks for
 * rows, since inflation, resources and dp conversion all go through `activity`. `selectedGroup`
 * and `selectedChild` are plain ints that start at 0, so the first task of the first lesson is
 * marked as the current one until the caller sets them.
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
import com.weldemex.live.utils.DisplayUtils;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.ArrayList;

public class ClassroomVideoCourseChapterAdapter extends BaseExpandableListAdapter {

    /**
     * Must be assigned before any row is bound, or inflation and resource lookups fail.
     */
    public Activity activity;
    public ArrayList lessons;
    /**
     * Defaults to 0, like selectedChild, so position (0, 0) counts as selected from the start.
     */
    public int selectedGroup;
    public int selectedChild;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((ClassroomLessonBean) lessons.get(groupPosition)).getTasks().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            // The holder caches the four child views on the tag so recycled rows reuse them.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_course_task_child1, null);
            holder = new ItemHolder();
            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.totalTimeView = convertView.findViewById(R.id.tv_total_time);
            holder.progressTextView = convertView.findViewById(R.id.tv_play_time);
            holder.playStatusView = convertView.findViewById(R.id.iv_play_status);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        ClassroomLessonBean task = (ClassroomLessonBean)((ClassroomLessonBean) lessons.get(groupPosition)).getTasks().get(childPosition);

        holder.titleView.setText(task.getTitle());

        String length = activity.getResources().getString(R.string.total_time);
        length = String.format(length, DateTimeUtil.formatDuration(task.getLength()));

        holder.totalTimeView.setText(length);

        // The progress text is always shown as a fixed prefix followed by the raw watch-time
        // string, for example "45%".
        holder.progressTextView.setVisibility(View.VISIBLE);
        holder.progressTextView.setText("学习进度：" + task.getTotalWatchTime());

        // Icon choice: the selected row gets the live icon. Other rows get the end icon only when
        // the watch string is exactly "100%", and the stop icon otherwise, including "99%" or
        // null, since TextUtils.equals accepts null.
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            holder.titleView.setSelected(true);
            holder.playStatusView.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_play_live));
        } else {
            holder.titleView.setSelected(false);
            if (TextUtils.equals(task.getTotalWatchTime(), "100%")) {
                holder.playStatusView.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_play_end));
            } else {
                holder.playStatusView.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_play_stop));
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null task list gives zero children.
        return ((ClassroomLessonBean) lessons.get(groupPosition)).getTasks() == null ? 0 : ((ClassroomLessonBean) lessons.get(groupPosition)).getTasks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lessons.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_course_task_group1, null);
            holder = new GroupHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.indicatorView = (ImageView) convertView.findViewById(R.id.iv_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // A position past the list end is returned without binding.
        if (groupPosition >= lessons.size()) {
            return convertView;
        }
        ClassroomLessonBean lesson = (ClassroomLessonBean) lessons.get(groupPosition);
        // A lesson with no tasks hides its header with GONE.
        if (lesson.getTasks() != null && lesson.getTasks().size() > 0) {
            convertView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(lesson.getTitle())) {
                holder.titleView.setText("无标题");
            } else {
                holder.titleView.setText(lesson.getTitle());
            }

           // 15dp converted to pixels for this display. Expanded headers get top padding only;
           // collapsed headers get it at top and bottom.
           int padding15 = DisplayUtils.dp2px(activity, 15.0F);
            if (isExpanded) {
                convertView.setPadding(0, padding15, 0, 0);
                holder.indicatorView.setImageResource(R.drawable.icon_expand_up1);
            } else {
                convertView.setPadding(0, padding15, 0, padding15);
                holder.indicatorView.setImageResource(R.drawable.icon_expand_down1);
            }
        } else {
            convertView.setVisibility(View.GONE);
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

    public class ItemHolder {
        public TextView titleView;
        public TextView progressTextView;
        public TextView totalTimeView;
        public ImageView playStatusView;
    }

    public class GroupHolder {
        public TextView titleView;
        public ImageView indicatorView;
    }
}
