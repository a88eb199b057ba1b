/*
 * Backs an expandable list in which each group is a chapter and each child is one of that
 * chapter's lessons, all read as FreeCourseDtlChapterBean from the raw chapters list. A group row
 * shows the chapter title and an up or down arrow that follows its expansion state; the row is
 * hidden when the chapter has no title or no lessons. A child row shows the lesson title, its
 * total length and a learned percentage, worked out from a play position saved under a key built
 * from courseId and the lesson's task id. The public selectedGroup and selectedChild fields mark
 * the lesson drawn as playing, and any message posted to handler redraws the rows.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

public class FreeCourseDtlChapterListAdapter extends BaseExpandableListAdapter {
    /**
     * -1 matches no list position, because positions start at 0, so no lesson is drawn as playing
     * until both fields are set.
     */
    public int selectedGroup = -1, selectedChild = -1;
    public final Context context;
    /**
     * Raw list of FreeCourseDtlChapterBean items; each item's getLessons() list holds its child
     * lessons, which are cast to the same bean type.
     */
    public List chapters;
    /**
     * Forms part of the key used to look up each lesson's saved play position.
     */
    public final int courseId;

    public FreeCourseDtlChapterListAdapter(Activity context, List chapters, int courseId) {
        this.context = context;
        this.chapters = chapters;
        this.courseId = courseId;
    }

    public class ItemHolder {
        public TextView title, totalTime, playTime;
        public ImageView playStatus;
    }

    public class GroupHolder {
        public TextView title;
        public ImageView icon;
    }

    @Override
    public int getGroupCount() {
        // A null list gives no groups, so none of the other methods get called with a group
        // position.
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter whose lessons list is null reports no children instead of failing on size().
        if (((FreeCourseDtlChapterBean) chapters.get(groupPosition)).getLessons() == null) {
            return 0;
        }
        return ((FreeCourseDtlChapterBean) chapters.get(groupPosition)).getLessons().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((FreeCourseDtlChapterBean) chapters.get(groupPosition)).getLessons().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the group positions and child ids are positions within their group, so
        // lessons in different chapters can share an id.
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // Inflates a new row only when there is no recycled view and caches its views in a
        // GroupHolder tag; a recycled view reuses that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group1, null);
            groupHolder = new GroupHolder();
            groupHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.iv_group);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // A position past the end of the list gets the view back without any data bound to it.
        if (groupPosition >= chapters.size()) {
            return convertView;
        }

        FreeCourseDtlChapterBean group = (FreeCourseDtlChapterBean) chapters.get(groupPosition);
        // A chapter with an empty title or no lessons collapses its row to GONE. The VISIBLE reset
        // that follows is needed because a recycled row may still be GONE from an earlier chapter.
        if (TextUtils.isEmpty(group.getTitle()) || group.getLessons() == null || group.getLessons().size() <= 0) {

            convertView.setVisibility(View.GONE);
            return convertView;
        }
        convertView.setVisibility(View.VISIBLE);
        groupHolder.title.setText(group.getTitle());
        if (isExpanded) {
            groupHolder.icon.setImageResource(R.drawable.icon_expand_up1);
        } else {
            groupHolder.icon.setImageResource(R.drawable.icon_expand_down1);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_child1, null);
            childHolder = new ItemHolder();
            childHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
            childHolder.totalTime = (TextView) convertView.findViewById(R.id.tv_total_time);
            childHolder.playTime = (TextView) convertView.findViewById(R.id.tv_play_time);
            childHolder.playStatus = (ImageView) convertView.findViewById(R.id.iv_play_status);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ItemHolder) convertView.getTag();
        }
        // Lessons are cast to FreeCourseDtlChapterBean, the same type as the chapters.
        FreeCourseDtlChapterBean child = (FreeCourseDtlChapterBean) ((FreeCourseDtlChapterBean) chapters.get(groupPosition)).getLessons().get(childPosition);
        childHolder.title.setText(child.getTitle());
        childHolder.totalTime.setText(String.format(context.getResources().getString(R.string.total_time), DateTimeUtil.formatDuration(child.getLength())));

        int lessonId = child.getTaskId();
        // Example: courseId 12 and task id 7 give the key "sp_last_play_position_12_7". A missing
        // key reads as 0, so a lesson that was never played shows 0 percent.
        final String taskKey = "sp_last_play_position_" + courseId + "_" + lessonId;
        int lastTimePosition = DataStoreUtils.getNewConfig().getInt(taskKey, 0);
        // The position is divided by the length, multiplied by 100 and truncated: 45 of 90 gives
        // 50, and 89 of 90 gives 98. A length of 0 makes the float result infinite, or NaN when
        // the position is also 0; the int cast turns these into Integer.MAX_VALUE or 0.
        int LearnedPercent = (int) ((float) lastTimePosition / child.getLength() * 100.0F);
        Log.i("LOGLOGLOG", lastTimePosition + "====" + LearnedPercent);
        // The "%" sign is appended after already_played_time has been formatted with the
        // percentage.
        childHolder.playTime.setText(String.format(context.getResources().getString(R.string.already_played_time), LearnedPercent) + "%");
        // The selected lesson always shows the live icon and a selected title, whatever its
        // progress.
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            childHolder.title.setSelected(true);
            childHolder.playStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_play_live));
        } else {
            childHolder.title.setSelected(false);
            // Only a value of exactly 100 gets the end icon. Any other value, including one above
            // 100, gets the stop icon.
            if (LearnedPercent == 100) {
                childHolder.playStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_play_end));
            } else {
                childHolder.playStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_play_stop));

            }
        }
        return convertView;
    }

    /**
     * Handler() binds to the looper of the thread that creates the adapter. Any message, whatever
     * it holds, calls notifyDataSetChanged, so visible rows re-read their saved positions and the
     * selection.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

}
