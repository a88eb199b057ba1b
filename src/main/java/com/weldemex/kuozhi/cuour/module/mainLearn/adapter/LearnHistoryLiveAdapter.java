/*
 * Binds one live-lesson history row per HistoryLearnBean and picks one of three states by
 * comparing the current time with the lesson's start and end: upcoming, live now or finished.
 * Finished rows split again on whether learning time is shown for a classroom target, which
 * decides between a progress ring with attendance text and a plain replay button. The homework,
 * courseware, summary and required markers are then set for every state. The required check runs
 * last and can hide a divider that an earlier branch showed.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.LearnRateUtil;
import com.ralronex.common.widget.CircleProgressView;

import java.util.List;

public class LearnHistoryLiveAdapter extends BaseQuickAdapter<HistoryLearnBean, BaseViewHolder> {

    /**
     * When true, the study-type button is hidden in the finished classroom branch; the plain
     * replay branch ignores this flag and always shows the button.
     */
    public boolean hideStudyType;

    public LearnHistoryLiveAdapter(int layoutResId, List<HistoryLearnBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, HistoryLearnBean item) {
        helper.setText(R.id.tv_classroom_name, item.getTargetTitle());

        helper.setText(R.id.tv_live_name, item.getTitle());

        CircleProgressView progressView = helper.getView(R.id.progress_view);
        TextView tvPercent = helper.getView(R.id.tv_percent);
        TextView tvLiveWork = helper.getView(R.id.tv_live_work);

        View liveView = helper.getView(R.id.view);
        TextView tvLiveStatus = helper.getView(R.id.tv_live_status);

        ImageView ivReplayStatus = helper.getView(R.id.iv_replay_status);

        ImageView ivReplayStatus1 = helper.getView(R.id.iv_replay_status1);
        TextView tvStudyType = helper.getView(R.id.tv_study_type);

        TextView tv_today_live_type = helper.getView(R.id.tv_today_live_type);
        ImageView iv_today_live_type = helper.getView(R.id.iv_today_live_type);

        TextView tvHomework = helper.getView(R.id.tv_homework);
        TextView tvCourseware = helper.getView(R.id.tv_courseware);
        TextView tv_introduction = helper.getView(R.id.tv_introduction);

        TextView tvStudyIdentification = helper.getView(R.id.tv_study_identification);
        View view3 = helper.getView(R.id.view3);



        // The start time is formatted by DateTimeUtil and shown in every state.
        String startDateFormat = DateTimeUtil.formatDateTime(item.getStartTime());
        helper.setText(R.id.tv_live_time, startDateFormat);


        // Seconds since the epoch, the unit the start and end times are compared in; the end time
        // is multiplied by 1000 before the three-hour check below.
        long currentTime=System.currentTimeMillis()/1000;
        // Example: with start 1000 and end 4600, now 900 is upcoming, now 3000 is live, and now
        // 4601 is finished, because the end bound is inclusive.
        if (currentTime < item.getStartTime()) {
            tvLiveWork.setVisibility(View.GONE);
            tvStudyType.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            tvPercent.setVisibility(View.GONE);
            liveView.setVisibility(View.GONE);
            tvLiveStatus.setVisibility(View.GONE);
            tv_today_live_type.setVisibility(View.VISIBLE);
            tv_today_live_type.setText("即将开始");
            tv_today_live_type.setTextColor(mContext.getResources().getColor(R.color.color_898D89));
            iv_today_live_type.setVisibility(View.VISIBLE);
            iv_today_live_type.setImageResource(R.mipmap.icon_today_live_wait);

        } else if (currentTime >= item.getStartTime() && currentTime <= item.getEndTime()) {
            progressView.setVisibility(View.GONE);
            tvPercent.setVisibility(View.GONE);
            liveView.setVisibility(View.GONE);
            tvLiveStatus.setVisibility(View.GONE);
            tvStudyType.setVisibility(View.GONE);
            tvLiveWork.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            tv_today_live_type.setVisibility(View.VISIBLE);
            tv_today_live_type.setText("正在直播");
            tv_today_live_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8800));
            iv_today_live_type.setVisibility(View.VISIBLE);

            ShowImageUtils.loadResourceImage(mContext, R.color.white, R.drawable.today_living, iv_today_live_type);


        } else {
            // Finished: the live status label and icon are hidden before choosing between the
            // classroom progress layout and the replay-only layout.
            tv_today_live_type.setVisibility(View.GONE);
            iv_today_live_type.setVisibility(View.GONE);
            if (item.isShowLearnTime() && "classroom".equals(item.getTargetType())) {
                // The rate is parsed from the live-rate string, but the raw string is still what
                // the percent text shows.
                int rate = LearnRateUtil.parseRate(item.getLiveRate());
                tvLiveWork.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                tvPercent.setVisibility(View.VISIBLE);
                progressView.setPercent(rate);
                tvPercent.setText(item.getLiveRate());

                liveView.setVisibility(View.VISIBLE);
                tvLiveStatus.setVisibility(View.VISIBLE);
                if (hideStudyType) {
                    tvStudyType.setVisibility(View.GONE);
                } else {
                    tvStudyType.setVisibility(View.VISIBLE);
                }
                view3.setVisibility(View.VISIBLE);
                // Example: rate 0 gives 去学习, 100 or more gives 已学完, and anything in between, such
                // as 45, gives 继续学习; a replay that is still generating overrides this label
                // further down.
                if (rate == 0) {
                    tvStudyType.setText("去学习");
                } else if (rate >= 100) {
                    tvStudyType.setText("已学完");
                } else {
                    tvStudyType.setText("继续学习");
                }


                // The watch time is compared as the string "0". If isWithinThreeHours accepts the
                // end time in milliseconds, attendance shows as still being computed, otherwise as
                // absent; any other value is shown in minutes.
                if("0".equals(item.getLiveTotalWatchTime())){
                    if (DateTimeUtil.isWithinThreeHours(item.getEndTime()*1000L)) {
                        tvLiveWork.setText("观看时长生成中...");
                    }else{
                        tvLiveWork.setText("直播未出勤");
                    }
                }else{
                    tvLiveWork.setText("直播出勤 ："+item.getLiveTotalWatchTime()+"分钟");
                }




                // The second replay icon belongs only to the plain replay layout, so it is hidden
                // in this branch.
                ivReplayStatus1.setVisibility(View.GONE);
                // getReplayStatus must not be null here, since equals is called on it. Any value
                // other than generated or videoGenerated counts as still generating: the percent
                // text is hidden and the label is replaced.
                if (!item.getReplayStatus().equals("generated")&&!item.getReplayStatus().equals("videoGenerated")) {
                    tvPercent.setVisibility(View.GONE);
                    ivReplayStatus.setVisibility(View.VISIBLE);
                    tvStudyType.setText("正在生成");
                } else {
                    ivReplayStatus.setVisibility(View.GONE);
                }
            }
            else {
                // Non-classroom rows, or rows without learning time, show no progress or
                // attendance but always show the button. Its label and which replay icon appears
                // depend on the same two ready statuses, and getReplayStatus must be non-null here
                // too.
                progressView.setVisibility(View.GONE);
                tvPercent.setVisibility(View.GONE);
                tvLiveWork.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                tvStudyType.setVisibility(View.VISIBLE);
                if (item.getReplayStatus().equals("generated")||item.getReplayStatus().equals("videoGenerated")) {
                    ivReplayStatus.setVisibility(View.GONE);
                    ivReplayStatus1.setVisibility(View.GONE);
                    tvStudyType.setText("观看回放");
                } else {
                    ivReplayStatus.setVisibility(View.GONE);
                    ivReplayStatus1.setVisibility(View.VISIBLE);
                    tvStudyType.setText("正在生成");
                }
            }
        }

        // These run for every time state, so the homework and courseware tags also appear on
        // upcoming and live rows.
        tvHomework.setVisibility(item.isHasHomework() ? View.VISIBLE : View.GONE);
        tvCourseware.setVisibility(item.isHasExtraClass() ? View.VISIBLE : View.GONE);
        // The label text is replaced only when summary_type is 1; for other types the text is left
        // unchanged.
        if (!TextUtils.isEmpty(item.getSummary())) {
            tv_introduction.setVisibility(View.VISIBLE);
            if (item.getSummary_type()==1){
                tv_introduction.setText("思维导图");
            }
        }else{
            tv_introduction.setVisibility(View.GONE);
        }
        //点击事件
        helper.addOnClickListener(R.id.tv_introduction)
                .addOnClickListener(R.id.tv_homework)
                .addOnClickListener(R.id.tv_courseware)
                .addOnClickListener(R.id.tv_study_type)
                .addOnClickListener(R.id.view_linear);

        // Runs after every branch, so for non-required lessons it hides view3 even where a branch
        // above made it visible.
        if (item.getIsRequired() == 1) {
            tvStudyIdentification.setVisibility(View.VISIBLE);
        } else {
            view3.setVisibility(View.GONE);
            tvStudyIdentification.setVisibility(View.GONE);
        }
    }
}
