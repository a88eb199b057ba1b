/*
 * Binds each row of a live-lesson list, choosing which views are visible from the lesson's timing.
 * Before the start it shows a waiting badge and during the lesson a live badge. After the end it
 * shows replay progress and attendance, or only a replay prompt, depending on isShowLearnTime. It
 * then applies the required, homework, courseware and summary flags and colours the bottom
 * separator using itemCount. Taps on the introduction, homework and courseware views are
 * registered as child clicks, so the host handles them.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.LearnRateUtil;
import com.ralronex.common.widget.CircleProgressView;

import java.util.List;

public class ClassroomLessonLiveAdapter extends BaseQuickAdapter<ClassroomLessonBean, BaseViewHolder> {
    /**
     * Keeps the list passed to the constructor.
     */
    public final List<ClassroomLessonBean> dataList;
    /**
     * Set by the caller to the row total. While it is zero the separator colour is left as the
     * layout or an earlier bind set it.
     */
    public int itemCount;


    public ClassroomLessonLiveAdapter(List<ClassroomLessonBean> data) {
        super(R.layout.item_classroom_live_list, data);
        this.dataList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ClassroomLessonBean item) {


        // Every view any branch touches is fetched up front, because each branch must set
        // visibility explicitly on recycled rows.
        TextView tvStudyIdentification = (TextView) helper.getView(R.id.tv_study_identification);
        TextView tvLiveStatus = (TextView) helper.getView(R.id.tv_live_status);
        final TextView tvTodayLiveType = (TextView) helper.getView(R.id.tv_today_live_type);

        final ImageView ivTodayLiveType = (ImageView) helper.getView(R.id.iv_today_live_type);

        View itemView = helper.getView(R.id.view);
        View itemView2 = helper.getView(R.id.view2);
        View itemView3 = helper.getView(R.id.view3);
        TextView tvLiveWork = (TextView) helper.getView(R.id.tv_live_work);
        CircleProgressView progressView = (CircleProgressView) helper.getView(R.id.progress_view);
        TextView tvPercent = helper.getView(R.id.tv_percent);
        TextView tvStudyType = helper.getView(R.id.tv_study_type);

        TextView tvCourseware = helper.getView(R.id.tv_courseware);
        TextView tvHomework = helper.getView(R.id.tv_homework);
        TextView tvIntroduction = helper.getView(R.id.tv_introduction);
        ImageView ivReplayStatus = helper.getView(R.id.iv_replay_status);
        ImageView ivReplayStatus1 = helper.getView(R.id.iv_replay_status1);


        helper.setText(R.id.tv_live_name, item.getTitle());
        helper.setText(R.id.tv_live_time, DateTimeUtil.formatDateTime(item.getStartTime()) + "~" + DateTimeUtil.formatTimestamp("HH:mm", item.getEndTime()));// 时间 秒


        // Converted to seconds to match the start and end timestamps.
        long timestamp = System.currentTimeMillis()/1000;

        // Before the start, all progress, replay and attendance views are hidden, and only the
        // grey "starting soon" badge and its waiting icon show.
        if (timestamp < item.getStartTime()) {
            tvLiveStatus.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            tvPercent.setVisibility(View.GONE);
            ivReplayStatus.setVisibility(View.GONE);
            ivReplayStatus1.setVisibility(View.GONE);
            tvLiveWork.setVisibility(View.GONE);
            itemView3.setVisibility(View.GONE);

            tvStudyType.setVisibility(View.GONE);
            tvTodayLiveType.setVisibility(View.VISIBLE);
            ivTodayLiveType.setVisibility(View.VISIBLE);

            tvTodayLiveType.setText("即将开始");
            tvTodayLiveType.setTextColor(mContext.getResources().getColor(R.color.color_898D89));

            ivTodayLiveType.setImageResource(R.mipmap.icon_today_live_wait);
        } else if (timestamp >= item.getStartTime() && timestamp<=item.getEndTime()) {
            tvLiveStatus.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            tvPercent.setVisibility(View.GONE);
            ivReplayStatus.setVisibility(View.GONE);
            ivReplayStatus1.setVisibility(View.GONE);
            tvLiveWork.setVisibility(View.GONE);
            itemView3.setVisibility(View.GONE);
            tvStudyType.setVisibility(View.GONE);

            tvTodayLiveType.setVisibility(View.VISIBLE);
            ivTodayLiveType.setVisibility(View.VISIBLE);

            tvTodayLiveType.setText("正在直播");
            tvTodayLiveType.setTextColor(mContext.getResources().getColor(R.color.color_FF8800));
            ShowImageUtils.loadResourceImage(mContext, R.color.white, R.drawable.today_living, ivTodayLiveType);
        }else {
            // After the end, the study-action label is shown and the today badge is hidden.
            tvStudyType.setVisibility(View.VISIBLE);

            tvTodayLiveType.setVisibility(View.GONE);
            ivTodayLiveType.setVisibility(View.GONE);

            if (item.isShowLearnTime()) {
                // LearnRateUtil turns the replay watch-time string into a percent that drives the
                // ring, while the raw string is shown as the text.
                int percent = LearnRateUtil.parseRate(item.getReplayTotalWatchTime());
                tvLiveStatus.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                tvPercent.setVisibility(View.VISIBLE);

                progressView.setPercent(percent);
                tvPercent.setText(item.getReplayTotalWatchTime());
                tvLiveWork.setVisibility(View.VISIBLE);
                itemView3.setVisibility(View.VISIBLE);

                // Zero live watch time reads as "watch time generating" while
                // DateTimeUtil.isWithinThreeHours accepts the end time, and as "did not attend
                // live" after that. The end is multiplied by 1000 because that check takes
                // milliseconds.
                if (item.getLiveTotalWatchTime() == 0) {
                    if (DateTimeUtil.isWithinThreeHours((long) item.getEndTime() * 1000)) {
                        helper.setText(R.id.tv_live_work, "观看时长生成中...");
                    } else {
                        helper.setText(R.id.tv_live_work, "直播未出勤");
                    }
                } else {
                    helper.setText(R.id.tv_live_work, "直播出勤 ：" + item.getLiveTotalWatchTime() + "分钟");
                }

                // The label follows the percent: 0 gives "watch replay", 100 or more gives "study
                // again", and anything between, e.g. 40, gives "continue learning".
                if (percent == 0)
                    tvStudyType.setText("观看回放");
                else if (percent >= 100)
                    tvStudyType.setText("再次学习");
                else
                    tvStudyType.setText("继续学习");


                // Any replay status other than "generated" or "videoGenerated" overrides the label
                // just set with "generating" and shows the first replay-status icon.
                if (!item.getReplayStatus().equals("generated") && !item.getReplayStatus().equals("videoGenerated")) {
                    tvPercent.setVisibility(View.GONE);
                    ivReplayStatus.setVisibility(View.VISIBLE);
                    ivReplayStatus1.setVisibility(View.GONE);
                    tvStudyType.setText("正在生成");
                } else {
                    ivReplayStatus.setVisibility(View.GONE);
                    ivReplayStatus1.setVisibility(View.GONE);
                }
            } else {
                // Without learn-time display, the progress and attendance views stay hidden, and a
                // replay still generating uses the second replay-status icon instead.
                tvLiveStatus.setVisibility(View.GONE);
                itemView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                tvPercent.setVisibility(View.GONE);

                tvLiveWork.setVisibility(View.GONE);
                itemView3.setVisibility(View.GONE);
                if (!item.getReplayStatus().equals("generated") && !item.getReplayStatus().equals("videoGenerated")) {
                    tvPercent.setVisibility(View.GONE);
                    ivReplayStatus.setVisibility(View.GONE);
                    ivReplayStatus1.setVisibility(View.VISIBLE);
                    tvStudyType.setText("正在生成");
                } else {
                    ivReplayStatus.setVisibility(View.GONE);
                    ivReplayStatus1.setVisibility(View.GONE);
                    tvStudyType.setText("观看回放");
                }
            }
        }


        // Only a value of 1 shows the required mark. Any other value also hides itemView3,
        // overriding what the timing branch set.
        if (item.getIsRequired() == 1) {
            tvStudyIdentification.setVisibility(View.VISIBLE);
        } else {
            itemView3.setVisibility(View.GONE);
            tvStudyIdentification.setVisibility(View.GONE);
        }


        if (item.isHasHomework()) {
            tvHomework.setVisibility(View.VISIBLE);

            // The result maps "undo" to start, "doing" to continue, "finished" to analysis, and
            // any other value to a generic label. A null result leaves the earlier text in place.
            if (item.getHasHomeworkResult() != null) {
                switch (item.getHasHomeworkResult()) {
                    case "undo":  //未做
                        tvHomework.setText("开始作业");
                        break;
                    case "doing": //做了一部分，没做完
                        tvHomework.setText("继续作业");
                        break;
                    case "finished": //做完
                        tvHomework.setText("作业解析");
                        break;
                    default:
                        tvHomework.setText("作业");
                }
            }

        } else {
            tvHomework.setVisibility(View.GONE);
        }

        // Courseware is shown only when the lesson has an extra class.
        tvCourseware.setVisibility(item.isHasExtraClass() ? View.VISIBLE : View.GONE);

        // A non-empty summary shows the introduction entry, labelled "mind map" when summary_type
        // is 1 and "summary" otherwise.
        if (!TextUtils.isEmpty(item.getSummary())) {
            tvIntroduction.setVisibility(View.VISIBLE);
            if (item.getSummary_type() == 1) tvIntroduction.setText("思维导图");
            else tvIntroduction.setText("概要");
        } else tvIntroduction.setVisibility(View.GONE);

        // Only the row at itemCount - 1 gets a white separator, which blends into the background.
        // Every other row gets grey, e.g. with itemCount 5, position 4 is white.
        if (itemCount > 0) {
            if (helper.getPosition() == itemCount - 1) {
                itemView2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                itemView2.setBackgroundColor(mContext.getResources().getColor(R.color.color_E5E5E5));
            }
        }

        //点击事件
        helper.addOnClickListener(R.id.tv_introduction)
                .addOnClickListener(R.id.tv_homework)
                .addOnClickListener(R.id.tv_courseware);




    }

}
