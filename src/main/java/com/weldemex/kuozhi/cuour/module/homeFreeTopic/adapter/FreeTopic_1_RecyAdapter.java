/*
 * Drives a two-level expandable list in which each group is a FreeTopicListBean and that group's
 * getExams() list supplies its children, all read straight from the public groups field. The
 * public activity and groups fields must be assigned before the list view asks the adapter for
 * views. The activity is used to inflate layouts and to read strings and colors. Views are
 * recycled through holder objects stored as each view's tag, so every bind resets the visibilities
 * and texts it depends on. Groups with an empty name are hidden, and each child shows one of three
 * exam states: not started, finished with an accuracy star rating, or in progress.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;
import com.ralronex.common.activity.NewBaseActivity;

import java.util.List;

public class FreeTopic_1_RecyAdapter extends BaseExpandableListAdapter {

    /**
     * Serves as the Context for inflation and resource lookups, so it must be non-null before any
     * row is built.
     */
    public NewBaseActivity activity;
    /**
     * getGroupCount treats a null list as zero groups, but every other method indexes into it
     * directly.
     */
    public List<FreeTopicListBean> groups;

    @Override
    public final int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // A group whose exam list is null counts as having no children, so getChild is never asked
        // for its rows.
        if (groups.get(groupPosition).getExams() == null)
            return 0;
        else
            return groups.get(groupPosition).getExams().size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getExams().get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions: a group id is its index, and a child id is its index inside its own
     * group, so the same child id repeats across groups.
     */
    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // On first use the layout is inflated and its views are cached in a holder set as the tag.
        // Recycled views reuse that holder instead of searching the hierarchy again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_freetopic_list_group_1, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_group);
            holder.dividerTop = (View) convertView.findViewById(R.id.view_divider_top);
            holder.latest = (TextView) convertView.findViewById(R.id.tv_latest);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // An index past the end returns the view unbound, so it keeps whatever content it last
        // showed.
        if(groupPosition >= groups.size())
            return convertView;
        FreeTopicListBean item = (FreeTopicListBean) groups.get(groupPosition);
        // Groups with a null or empty name collapse to GONE. VISIBLE must be set explicitly
        // because a recycled view may have been hidden by an earlier nameless group.
        if(!TextUtils.isEmpty(item.getName())) {
            convertView.setVisibility(View.VISIBLE);
            // Only the first group shows the top divider.
            if(groupPosition == 0)
                holder.dividerTop.setVisibility(View.VISIBLE);
            else
                holder.dividerTop.setVisibility(View.GONE);

            // The latest label appears only when getChapterLatest() is exactly 1.
            if(item.getChapterLatest() == 1)
                holder.latest.setVisibility(View.VISIBLE);
            else
                holder.latest.setVisibility(View.GONE);
            holder.title.setText(item.getName());
            // The arrow follows the expansion state passed in by the list: it points up when the
            // group is open and down when it is closed.
            if (isExpanded) {
                holder.icon.setImageResource(R.drawable.icon_expand_up);
            } else {
                holder.icon.setImageResource(R.drawable.icon_expand_down);
            }
        } else  {
            convertView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_freetopic_list_child_1, null);
            holder = new ItemHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rating_bar);
            holder.percent = (TextView) convertView.findViewById(R.id.tv_percent);
            holder.status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.lastDo = (TextView) convertView.findViewById(R.id.tv_last_do);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Children are read from the group's exam list, so getExams() must hold more than
        // childPosition entries here.
        FreeTopicListBean bean = (FreeTopicListBean) groups.get(groupPosition);
        FreeTopicListBean item = (FreeTopicListBean) bean.getExams().get(childPosition);
        holder.title.setText(item.getName());

        // The row takes one of three states from getResultStatus(): "none" means not started,
        // "finished" shows accuracy and stars, and any other value, null included, is treated as
        // in progress.
        if ("none".equals(item.getResultStatus())) {
            holder.ratingBar.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // This hiding is overridden by the latest check after the branches, which always
            // decides the lastDo visibility.
            holder.lastDo.setVisibility(View.GONE);
            holder.status.setText(activity.getResources().getString(R.string.start_exam));
            holder.status.setBackgroundResource(R.drawable.iv_question_start_bg);
            holder.status.setTextColor(activity.getResources().getColor(R.color.white));
            holder.progressBar.setProgress(0);
            holder.percent.setText("完成0%");
        } else if ("finished".equals(item.getResultStatus())) {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.status.setText(activity.getResources().getString(R.string.view_report));
            holder.status.setBackgroundResource(R.drawable.iv_question_report_bg);
            holder.status.setTextColor(activity.getResources().getColor(R.color.color_FF8800));
            // The rating and accuracy label are reset to zero first so a recycled row never keeps
            // an earlier score. A non-positive item count leaves them at zero.
            Integer items = Integer.valueOf(item.getItemCount());
            Integer rightItems = Integer.valueOf(item.getRightItemCount());
            holder.ratingBar.setRating(0);
            holder.percent.setText("正确率0%");
            if (items > 0) {
                if (rightItems > 0) {
                    // Accuracy is truncated to a whole percent. For example, 7 right out of 9
                    // gives 0.777 × 100 = 77.7, which is cast to 77 and shown as 77% with 3 stars.
                    int percent = (int) (((float) rightItems / (float) items) * 100);
                    holder.percent.setText("正确率" + percent + "%");
                    // Bands of 20 points map to stars: below 20 stays at 0, 20–39 gives 1, and so
                    // on, with 100 or more giving 5.
                    if (percent >= 20 && percent <= 39) {
                        holder.ratingBar.setRating(1);
                    } else if (percent >= 40 && percent <= 59) {
                        holder.ratingBar.setRating(2);
                    } else if (percent >= 60 && percent <= 79) {
                        holder.ratingBar.setRating(3);
                    } else if (percent >= 80 && percent <= 99) {
                        holder.ratingBar.setRating(4);
                    } else if (percent >= 100) {
                        holder.ratingBar.setRating(5);
                    }
                } else {
                    holder.percent.setText("正确率0%");
                }
            }
        } else {
            holder.ratingBar.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // The finish fraction is scaled and truncated, so 0.456 becomes 45, and that value
            // drives both the bar and the completion label.
            int percent = (int) (item.getFinishPercent() * 100);
            holder.progressBar.setProgress(percent);
            holder.percent.setText("完成" + percent + "%");
            holder.status.setText(activity.getResources().getString(R.string.continue_exam));
            holder.status.setBackgroundResource(R.drawable.iv_question_status_bg_green);
            holder.status.setTextColor(activity.getResources().getColor(R.color.color_0DD280));
        }
        // This runs after every state branch, so the last-done label follows getLastest() alone.
        if (item.getLastest() == 1) {
            holder.lastDo.setVisibility(View.VISIBLE);
        } else {
            holder.lastDo.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the view lookups for one group row. It is kept as the row's tag so findViewById runs
     * once per inflated view.
     */
    public class GroupHolder {
        public TextView title;
        public ImageView icon;
        public View dividerTop;
        public TextView latest;
    }

    /**
     * Caches the views of one child row. getChildView sets each field it uses on every bind.
     */
    public class ItemHolder {
        public TextView title;
        public ProgressBar progressBar;
        public RatingBar ratingBar;
        public TextView percent;
        public TextView status;
        public TextView lastDo;
    }

}
