/*
 * Drives an expandable list in which each group is a lesson from `lessons` and each child is one
 * of that lesson's tasks, both read as ClassroomLessonBean. Group rows show the lesson title and
 * an expand indicator, and hide themselves when the lesson has no tasks. Child rows show title,
 * total duration, watch progress, last-watched time, a study label and three optional buttons
 * whose visibility follows the task's flags. Clicks on those buttons go to `childClickListener`
 * with the row's group and child positions, then to CdpAutoTrackHelper. `selectedGroup` and
 * `selectedChild` pick the one child whose title is drawn selected; a change shows when that row
 * is next bound.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.activity.NewBaseActivity;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.LearnRateUtil;
import com.ralronex.common.widget.CircleProgressView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class ClassroomLessonVideoAdapter extends BaseExpandableListAdapter {
    public final Context context;
    /**
     * Raw list whose every element must be a ClassroomLessonBean, since each access casts it;
     * getGroupCount treats null as zero groups.
     */
    public ArrayList lessons;
    /**
     * Optional; while null, button clicks are still passed to the click tracker but reach no
     * caller code.
     */
    public OnClickListener childClickListener;
    /**
     * -1 never matches a real position, so no child is selected until the caller sets both
     * indexes.
     */
    public int selectedGroup = -1;
    public int selectedChild = -1;

    /**
     * The list is kept by reference rather than copied, so later changes to it show on the next
     * bind.
     */
    public ClassroomLessonVideoAdapter(NewBaseActivity context, ArrayList lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads the lesson's task list without a null check; the list only asks for children that
        // getChildrenCount reported.
        return ((ClassroomLessonBean) lessons.get(groupPosition)).getTasks().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the index within the group, so it only stays stable while the task order does
        // not change.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ItemHolder holder;
        // The views are looked up once and cached in an ItemHolder stored as the tag, so recycled
        // rows skip findViewById.
        if (convertView == null) {
            Log.i("EEEEEEE", "初始化");
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_course_task_child, null);
            holder = new ItemHolder();
            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.totalTimeView = convertView.findViewById(R.id.tv_total_time);
            holder.lastTimeView = convertView.findViewById(R.id.tv_last_time);
            holder.studyTypeView = convertView.findViewById(R.id.tv_study_type);
            holder.homeworkView = convertView.findViewById(R.id.tv_homework);
            holder.coursewareView = convertView.findViewById(R.id.tv_courseware);
            holder.introductionView = convertView.findViewById(R.id.tv_introduction);
            holder.percentView = convertView.findViewById(R.id.tv_percent);
            holder.progressView = convertView.findViewById(R.id.progress_view);

            convertView.setTag(holder);
        } else {
            Log.i("EEEEEEE", "复用");
            holder = (ItemHolder) convertView.getTag();
        }

        ClassroomLessonBean task = (ClassroomLessonBean)((ClassroomLessonBean) lessons.get(groupPosition)).getTasks().get(childPosition);

        holder.titleView.setText(task.getTitle());

        // The total_time resource is a format pattern whose placeholder receives the formatted
        // task length.
        String length = context.getResources().getString(R.string.total_time);
        length = String.format(length, DateTimeUtil.formatDuration(task.getLength()));

        holder.totalTimeView.setText(length);

        // Both branches set every visibility because a recycled row may still show the state of
        // another task.
        if (task.isShowLearnTime()) {
            // LearnRateUtil turns the watch-time string into an int percent, which drives both the
            // progress ring and the study label.
            int percent = LearnRateUtil.parseRate(task.getTotalWatchTime());

            holder.progressView.setVisibility(View.VISIBLE);
            holder.percentView.setVisibility(View.VISIBLE);
            holder.progressView.setPercent(percent);
            holder.percentView.setText(task.getTotalWatchTime());
            Log.i("AAAAAAAAAA", task.getLastReportTime() + "----");
            // A last report time of "0" hides the row. Any other value goes through
            // Integer.valueOf, so it must be a decimal integer or a NumberFormatException is
            // thrown.
            if (task.getLastReportTime().equals("0")) {
                holder.lastTimeView.setVisibility(View.GONE);
            } else {
                holder.lastTimeView.setVisibility(View.VISIBLE);
                holder.lastTimeView.setText("最后观看时间：" + DateTimeUtil.formatDateTime(Integer.valueOf(task.getLastReportTime())));
            }
            // The label follows the percent: 0 gives the first label, 1 to 99 the second, and 100
            // or more the third, so 45 gives the middle one.
            if (percent == 0) {
                holder.studyTypeView.setText("开始学习");
            } else if (percent >= 100) {
                holder.studyTypeView.setText("再次学习");
            } else {
                holder.studyTypeView.setText("继续学习");
            }
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.percentView.setVisibility(View.GONE);
            holder.lastTimeView.setVisibility(View.GONE);
            holder.studyTypeView.setText("开始学习");
        }

        // The selected state is cleared in the else branch so a reused row does not keep the
        // highlight of an earlier position.
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            holder.titleView.setSelected(true);
        } else {
            holder.titleView.setSelected(false);
        }

        // After a view is set to GONE, requestLayout makes the recycled row measure again at its
        // new height.
        if (!TextUtils.isEmpty(task.getSummary())) {
            holder.introductionView.setVisibility(View.VISIBLE);
        } else {
            holder.introductionView.setVisibility(View.GONE);
            convertView.requestLayout();
        }
        if (task.isHasExtraClass()) {
            holder.coursewareView.setVisibility(View.VISIBLE);
        } else {
            holder.coursewareView.setVisibility(View.GONE);
            convertView.requestLayout();
        }
        if (task.isHasHomework()) {
            holder.homeworkView.setVisibility(View.VISIBLE);

            // A null result and unknown values fall back to the generic label.
            if (task.getHasHomeworkResult() != null) {
                switch(task.getHasHomeworkResult()) {
                    case "finished":
                        holder.homeworkView.setText("作业解析");
                        break;
                    case "doing":
                        holder.homeworkView.setText("继续作业");
                        break;
                    case "undo":
                        holder.homeworkView.setText("开始作业");
                        break;
                    default:
                        holder.homeworkView.setText("作业");
                        break;
                }
            } else {
                holder.homeworkView.setText("作业");
            }
        } else {
            holder.homeworkView.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so the captured positions always belong to the row
        // now shown.
        holder.homeworkView.setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onChildClick(groupPosition, childPosition, v);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        holder.coursewareView.setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onChildClick(groupPosition, childPosition, v);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        holder.introductionView.setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onChildClick(groupPosition, childPosition, v);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A lesson whose task list is null counts as having no children.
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
            // Inflated with no parent, so the root layout params of item_course_task_group are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group, null);
            holder = new GroupHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.indicatorView = (ImageView) convertView.findViewById(R.id.iv_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // A position past the end of the list returns the view without binding any data.
        if (groupPosition >= lessons.size()) {
            return convertView;
        }
        ClassroomLessonBean lesson = (ClassroomLessonBean) lessons.get(groupPosition);
        // A lesson without tasks sets its header to GONE instead of showing an empty group.
        if (lesson.getTasks() != null && lesson.getTasks().size() > 0) {
            convertView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(lesson.getTitle())) {
                holder.titleView.setText("无标题");
            } else {
                holder.titleView.setText(lesson.getTitle());
            }
            // The indicator follows the expanded state that the list passes in on each bind.
            if (isExpanded) {
                holder.indicatorView.setImageResource(R.drawable.icon_expand_up1);
            } else {
                holder.indicatorView.setImageResource(R.drawable.icon_expand_down1);
            }
        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are group and child positions, which this reports as stable.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive the list's child-click handling.
        return true;
    }

    /**
     * Receives clicks from a child's homework, courseware and introduction views, along with the
     * view that was clicked.
     */
    public interface OnClickListener {
        void onChildClick(int groupPosition, int childPosition, View view);
    }

    public class ItemHolder {
        public TextView titleView;
        public TextView totalTimeView;
        public TextView lastTimeView;
        public TextView homeworkView;
        public TextView coursewareView;
        public TextView introductionView;
        public TextView percentView;
        public CircleProgressView progressView;
        public TextView studyTypeView;
    }

    public class GroupHolder {
        public TextView titleView;
        public ImageView indicatorView;
    }
}
