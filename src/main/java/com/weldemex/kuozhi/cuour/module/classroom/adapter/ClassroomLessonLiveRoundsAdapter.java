/*
 * Adapts a list of lesson groups into an expandable list of collapsible group headers with lesson
 * rows under them, for an Android screen hosted by an Activity. Callers fill the public fields
 * first: mGroups holds the groups, mActivity supplies inflation and resources, and listener
 * receives taps. getGroupView and getChildView follow the view-holder pattern, caching child views
 * in GroupHolder or ItemHolder tags on recycled rows. Each lesson row's state comes from comparing
 * the current time in seconds with the lesson's start and end times, so the same row renders
 * differently as time passes.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.LearnRateUtil;
import com.ralronex.common.widget.CircleProgressView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

/**
 * 直播课级别分类ListView适配器
 */
public class ClassroomLessonLiveRoundsAdapter extends BaseExpandableListAdapter {

    /**
     * Raw list whose elements are cast to ClassroomLessonBean; each group's getLesson() list holds
     * the child rows, which are cast to ClassroomLessonBean as well.
     */
    public ArrayList mGroups;
    /**
     * Used as the Context for inflating rows and reading colors, so it must be set before the list
     * asks for any view.
     */
    public Activity mActivity;
    /**
     * May stay null: every click handler checks it before calling, and still records the click for
     * tracking.
     */
    public OnClickListener listener;


    @Override
    public final int getGroupCount() {
        // Before mGroups is assigned, the list reports no groups and requests no views.
        if (mGroups == null) {
            return 0;
        }
        return mGroups.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Ids are plain positions, so a group's id changes if the list is reordered.
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {

            // Inflated with a null parent, so the layout's root layout params are not applied by
            // the parent.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.adapter_live_course, null);
            groupHolder = new GroupHolder();
            groupHolder.tvClassName = convertView.findViewById(R.id.tv_class_name);
            groupHolder.ivGroup = convertView.findViewById(R.id.iv_group);
            groupHolder.divider = convertView.findViewById(R.id.view);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // A position past the end returns the recycled or fresh view without binding any data.
        if (groupPosition >= mGroups.size()) {
            return convertView;
        }
        ClassroomLessonBean classRoomBean = (ClassroomLessonBean) mGroups.get(groupPosition);
        // A group with no name or no lessons is hidden with GONE but still counts as a position.
        // The other branch must reset VISIBLE because a recycled view may have been hidden
        // earlier.
        if (TextUtils.isEmpty(classRoomBean.getName()) || classRoomBean.getLesson() == null || classRoomBean.getLesson().size() <= 0) {
            convertView.setVisibility(View.GONE);
        } else {
            convertView.setVisibility(View.VISIBLE);
            groupHolder.tvClassName.setText(classRoomBean.getName());

            // The arrow image follows the expanded state the list passes in on each bind.
            if (isExpanded) {

                groupHolder.ivGroup.setImageResource(R.mipmap.btn_back_top);
            } else {

                groupHolder.ivGroup.setImageResource(R.mipmap.btn_back_bottom);
            }

        }



        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // A group whose lesson list is null reports zero children rather than failing on size().
        if (((ClassroomLessonBean) mGroups.get(groupPosition)).getLesson() == null) return 0;
        return ((ClassroomLessonBean) mGroups.get(groupPosition)).getLesson().size();
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((ClassroomLessonBean) mGroups.get(groupPosition)).getLesson().get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within one group: the first lesson of every group has id 0.
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        Context context = mActivity;
        if (convertView == null) {
            Log.i("BBBBBBBB", "convertView == null , 开始 New 对象");
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classroom_live_rounds_list, null);
            itemHolder = new ItemHolder();
            itemHolder.tvLiveName = convertView.findViewById(R.id.tv_live_name);
            itemHolder.tvLiveTime = convertView.findViewById(R.id.tv_live_time);
            itemHolder.tvLiveStatus = convertView.findViewById(R.id.tv_live_status);
            itemHolder.tvLiveWork = convertView.findViewById(R.id.tv_live_work);
            itemHolder.tvStudyIdentification = convertView.findViewById(R.id.tv_study_identification);
            itemHolder.tvHomework = convertView.findViewById(R.id.tv_homework);
            itemHolder.tvCourseware = convertView.findViewById(R.id.tv_courseware);
            itemHolder.tvIntroduction = convertView.findViewById(R.id.tv_introduction);
            itemHolder.tvTodayLiveType = convertView.findViewById(R.id.tv_today_live_type);
            itemHolder.tvPercent = convertView.findViewById(R.id.tv_percent);
            itemHolder.tvStudyType = convertView.findViewById(R.id.tv_study_type);
            itemHolder.ivTodayLiveType = convertView.findViewById(R.id.iv_today_live_type);
            itemHolder.ivReplayStatus = convertView.findViewById(R.id.iv_replay_status);
            itemHolder.view = convertView.findViewById(R.id.view);
            itemHolder.view4 = convertView.findViewById(R.id.view4);
            itemHolder.ivReplayStatus1 = convertView.findViewById(R.id.iv_replay_status1);
            itemHolder.view3 = convertView.findViewById(R.id.view3);
            itemHolder.progressView = convertView.findViewById(R.id.progress_view);
            itemHolder.llBg = convertView.findViewById(R.id.ll_bg);

            convertView.setTag(itemHolder);

        } else {
            Log.i("BBBBBBBB", "convertView ！= null , 取对象");
            itemHolder = (ItemHolder) convertView.getTag();
        }
        Log.i("BBBBBBBB", "这里开始设置值 ----");

        // The child row's bean is looked up again on every bind, so the values shown always come
        // from the data at that position.
        ClassroomLessonBean classLesssonBean = (ClassroomLessonBean) ((ClassroomLessonBean) mGroups.get(groupPosition)).getLesson().get(childPosition);
        itemHolder.tvLiveName.setText(classLesssonBean.getTitle());
        itemHolder.tvLiveTime.setText(DateTimeUtil.formatDateTime(classLesssonBean.getStartTime()));
        // Seconds since the epoch, so getStartTime and getEndTime are compared as seconds. For
        // start 1000 and end 4600: now 500 is upcoming, 2000 or 4600 is live (both ends
        // inclusive), and 5000 has ended.
        long currentTime = (System.currentTimeMillis() / 1000);


        // Upcoming state: all progress, replay and attendance views are hidden and only the grey
        // "即将开始" label with the wait icon shows. Each branch sets every view it cares about
        // because the holder may carry state from another row.
        if (currentTime < classLesssonBean.getStartTime()) {//即将开始
            itemHolder.tvLiveStatus.setVisibility(View.GONE);
            itemHolder.view.setVisibility(View.GONE);
            itemHolder.progressView.setVisibility(View.GONE);
            itemHolder.tvPercent.setVisibility(View.GONE);
            itemHolder.ivReplayStatus.setVisibility(View.GONE);
            itemHolder.ivReplayStatus1.setVisibility(View.GONE);
            itemHolder.tvLiveWork.setVisibility(View.GONE);
            itemHolder.view3.setVisibility(View.GONE);
            itemHolder.tvStudyType.setVisibility(View.GONE);

            itemHolder.tvTodayLiveType.setVisibility(View.VISIBLE);
            itemHolder.ivTodayLiveType.setVisibility(View.VISIBLE);
            itemHolder.tvTodayLiveType.setText("即将开始");
            itemHolder.tvTodayLiveType.setTextColor(context.getResources().getColor(R.color.color_898D89));
            itemHolder.ivTodayLiveType.setImageResource(R.mipmap.icon_today_live_wait);
        } else if (currentTime >= classLesssonBean.getStartTime() && currentTime <= classLesssonBean.getEndTime()) {
            itemHolder.tvLiveStatus.setVisibility(View.GONE);
            itemHolder.view.setVisibility(View.GONE);
            itemHolder.progressView.setVisibility(View.GONE);
            itemHolder.tvPercent.setVisibility(View.GONE);
            itemHolder.ivReplayStatus.setVisibility(View.GONE);
            itemHolder.ivReplayStatus1.setVisibility(View.GONE);
            itemHolder.tvLiveWork.setVisibility(View.GONE);
            itemHolder.view3.setVisibility(View.GONE);
            itemHolder.tvStudyType.setVisibility(View.GONE);

            itemHolder.tvTodayLiveType.setVisibility(View.VISIBLE);
            itemHolder.ivTodayLiveType.setVisibility(View.VISIBLE);
            itemHolder.tvTodayLiveType.setText("正在直播");
            itemHolder.tvTodayLiveType.setTextColor(context.getResources().getColor(R.color.color_FF8800));
            // The living indicator is loaded through ShowImageUtils instead of setImageResource,
            // with R.color.white passed alongside the drawable.
            ShowImageUtils.loadResourceImage(context, R.color.white, R.drawable.today_living, itemHolder.ivTodayLiveType);

        } else { //生成过程显示
            itemHolder.tvStudyType.setVisibility(View.VISIBLE);
            itemHolder.tvTodayLiveType.setVisibility(View.GONE);
            itemHolder.ivTodayLiveType.setVisibility(View.GONE);
            // When learn time is shown, the progress ring, percent text and attendance line become
            // visible. Otherwise those are hidden and only the replay state drives the label.
            if (classLesssonBean.isShowLearnTime()) {
                // LearnRateUtil turns the watch-time string into an integer percent for the ring,
                // while tvPercent shows the raw string itself.
                int progress = LearnRateUtil.parseRate(classLesssonBean.getReplayTotalWatchTime());
                itemHolder.tvLiveStatus.setVisibility(View.VISIBLE);
                itemHolder.view.setVisibility(View.VISIBLE);
                itemHolder.progressView.setVisibility(View.VISIBLE);
                itemHolder.tvPercent.setVisibility(View.VISIBLE);
                itemHolder.progressView.setPercent(progress);
                itemHolder.tvPercent.setText(classLesssonBean.getReplayTotalWatchTime());

                itemHolder.tvLiveWork.setVisibility(View.VISIBLE);
                itemHolder.view3.setVisibility(View.VISIBLE);

                // A live watch time of zero reads as "still being generated" if the lesson ended
                // today. Otherwise it reads as absent. The end time is multiplied by 1000 because
                // isToday takes milliseconds.
                if (classLesssonBean.getLiveTotalWatchTime() == 0) {
                    if (DateTimeUtil.isToday(classLesssonBean.getEndTime() * 1000L)) {
                        itemHolder.tvLiveWork.setText("观看时长生成中...");
                    } else {
                        itemHolder.tvLiveWork.setText("直播未出勤");
                    }
                } else {
                    // Non-zero live watch time is shown with a minutes unit.
                    itemHolder.tvLiveWork.setText("直播出勤 ：" + classLesssonBean.getLiveTotalWatchTime() + "分钟");
                }
                // Label by progress: 0 gives "观看回放", 100 or more gives "再次学习", and for example 45
                // gives "继续学习".
                if (progress == 0) {
                    itemHolder.tvStudyType.setText("观看回放");
                } else if (progress >= 100) {
                    itemHolder.tvStudyType.setText("再次学习");
                } else {
                    itemHolder.tvStudyType.setText("继续学习");
                }


                // The replay counts as ready only for "generated" or "videoGenerated". Any other
                // status hides the percent, shows ivReplayStatus and overwrites the label chosen
                // above with "正在生成", so this step must stay after the progress labels.
                if (classLesssonBean.getReplayStatus().equals("generated") || classLesssonBean.getReplayStatus().equals("videoGenerated")) {
                    itemHolder.ivReplayStatus.setVisibility(View.GONE);
                    itemHolder.ivReplayStatus1.setVisibility(View.GONE);
                } else {
                    itemHolder.tvPercent.setVisibility(View.GONE);
                    itemHolder.ivReplayStatus.setVisibility(View.VISIBLE);
                    itemHolder.ivReplayStatus1.setVisibility(View.GONE);
                    itemHolder.tvStudyType.setText("正在生成");
                }
            } else {

                itemHolder.tvLiveStatus.setVisibility(View.GONE);
                itemHolder.view.setVisibility(View.GONE);
                itemHolder.progressView.setVisibility(View.GONE);
                itemHolder.tvPercent.setVisibility(View.GONE);

                itemHolder.tvLiveWork.setVisibility(View.GONE);
                itemHolder.view3.setVisibility(View.GONE);

                // Without learn time, a ready replay gives "观看回放", while a pending one shows
                // ivReplayStatus1 instead of ivReplayStatus.
                if (classLesssonBean.getReplayStatus().equals("generated") || classLesssonBean.getReplayStatus().equals("videoGenerated")) {
                    itemHolder.ivReplayStatus.setVisibility(View.GONE);
                    itemHolder.ivReplayStatus1.setVisibility(View.GONE);
                    itemHolder.tvStudyType.setText("观看回放");

                } else {
                    itemHolder.tvPercent.setVisibility(View.GONE);
                    itemHolder.ivReplayStatus.setVisibility(View.GONE);
                    itemHolder.ivReplayStatus1.setVisibility(View.VISIBLE);
                    itemHolder.tvStudyType.setText("正在生成");
                }

            }

        }


        // A lesson that is not required also hides view3, overriding the VISIBLE set in the ended
        // branch. This runs after the time branches so it takes effect last.
        if (classLesssonBean.getIsRequired() == 1) {
            itemHolder.tvStudyIdentification.setVisibility(View.VISIBLE);
        } else {
            itemHolder.view3.setVisibility(View.GONE);
            itemHolder.tvStudyIdentification.setVisibility(View.GONE);
        }

        // "作业" is the default text. A null result keeps it, and known values switch it to
        // analysis, continue or start.
        if (classLesssonBean.isHasHomework()) {
            itemHolder.tvHomework.setVisibility(View.VISIBLE);
            itemHolder.tvHomework.setText("作业");
            if (classLesssonBean.getHasHomeworkResult() != null) {

                switch (classLesssonBean.getHasHomeworkResult()) {
                    case "finished":
                        itemHolder.tvHomework.setText("作业解析");
                        break;
                    case "doing":
                        itemHolder.tvHomework.setText("继续作业");
                        break;
                    case "undo":
                        itemHolder.tvHomework.setText("开始作业");
                        break;
                    default:
                        itemHolder.tvHomework.setText("作业");
                        break;
                }
            }

        } else {
            itemHolder.tvHomework.setVisibility(View.GONE);
        }


        // The courseware link shows only when the lesson has an extra class.
        if (classLesssonBean.isHasExtraClass()) {
            itemHolder.tvCourseware.setVisibility(View.VISIBLE);

        } else {
            itemHolder.tvCourseware.setVisibility(View.GONE);
        }

        // An empty summary hides the link. Otherwise summary type 1 is labelled as a mind map and
        // any other type as an outline.
        if (TextUtils.isEmpty(classLesssonBean.getSummary())) {
            itemHolder.tvIntroduction.setVisibility(View.GONE);

        } else {
            itemHolder.tvIntroduction.setVisibility(View.VISIBLE);

            if (classLesssonBean.getSummary_type() == 1) {
                itemHolder.tvIntroduction.setText("思维导图");

            } else {
                itemHolder.tvIntroduction.setText("概要");

            }
        }

        Log.i("AAAAAAAA", "childPosition = " + childPosition + "       getLesson().size() = " + ((ClassroomLessonBean) mGroups.get(groupPosition)).getLesson().size());
        // The last lesson in the group gets the alternate background and no view4 separator, and
        // every other lesson restores both, since rows are recycled across positions.
        if (childPosition == ((ClassroomLessonBean) mGroups.get(groupPosition)).getLesson().size() - 1) {
            itemHolder.llBg.setBackgroundResource(R.mipmap.iv_bg_live_course1);
            itemHolder.view4.setVisibility(View.GONE);
        } else {
            itemHolder.llBg.setBackgroundResource(R.mipmap.iv_bg_live_course);
            itemHolder.view4.setVisibility(View.VISIBLE);
        }


        // Listeners are reattached on every bind so each one captures the bean for this row, not
        // the row the recycled view showed before. All five targets call the same onLessonClick,
        // so the receiver tells them apart by the view passed in.
        itemHolder.tvHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLessonClick(v, classLesssonBean);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemHolder.tvCourseware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLessonClick(v, classLesssonBean);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemHolder.tvIntroduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLessonClick(v, classLesssonBean);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemHolder.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLessonClick(v, classLesssonBean);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemHolder.tvStudyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLessonClick(v, classLesssonBean);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lesson rows report themselves as selectable, in addition to the explicit click listeners
        // set on their views.
        return true;
    }

    /**
     * Caches the group row's views in the row's tag so recycled headers skip findViewById.
     */
    public class GroupHolder {
        public TextView tvClassName;
        public ImageView ivGroup;
        public View divider;

    }

    /**
     * Caches every view of a lesson row. The time-state branches in getChildView toggle most of
     * them, so each bind must set visibility explicitly.
     */
    public class ItemHolder {
        public ConstraintLayout llBg;
        public TextView tvLiveName;
        public TextView tvLiveTime;
        public TextView tvLiveStatus;
        public TextView tvLiveWork;
        public TextView tvStudyIdentification;
        public TextView tvHomework;
        public TextView tvCourseware;
        public TextView tvIntroduction;
        public TextView tvTodayLiveType;
        public TextView tvPercent;
        public TextView tvStudyType;

        public ImageView ivTodayLiveType;
        public ImageView ivReplayStatus;
        public ImageView ivReplayStatus1;
        public View view;
        public View view3;
        public View view4;
        public CircleProgressView progressView;

    }


    /**
     * A single callback for every tappable part of a lesson row: it receives the tapped view and
     * that row's lesson bean.
     */
    public interface OnClickListener {
        void onLessonClick(View v, ClassroomLessonBean classRoomBean);
    }
}
