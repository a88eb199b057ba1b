/*
 * Binds one video-course history row per HistoryLearnBean, showing titles, last watch time, course
 * length and a study label based on the parsed live-rate value. The label depends only on the rate
 * and hideStudyType. The progress ring and percent text appear only for classroom targets that
 * show learning time, so a row can have a label without a ring.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.LearnRateUtil;
import com.ralronex.common.widget.CircleProgressView;

import java.util.List;

public class LearnHistoryVideoAdapter extends BaseQuickAdapter<HistoryLearnBean, BaseViewHolder> {
    /**
     * When true, the study label is hidden on every row; the progress ring and percent text are
     * not affected.
     */
    public boolean hideStudyType;
    public LearnHistoryVideoAdapter(int layoutResId, List<HistoryLearnBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, HistoryLearnBean item) {
        helper.setText(R.id.tv_classroom_name, item.getTargetTitle());
        helper.setText(R.id.tv_course_title, item.getTitle());
        helper.setText(R.id.tv_course_package, item.getCourseTitle());
        CircleProgressView progressView = helper.getView(R.id.progress_view);
        TextView tvPercent = helper.getView(R.id.tv_percent);
        TextView tvStudyType = helper.getView(R.id.tv_study_type);
        // 0 means no last watch time, and the line is hidden. Otherwise the line is made visible
        // again.
        if (item.getLastLearnTime() != 0) {
            helper.setVisible(R.id.tv_last_play_time, true);
            helper.setText(R.id.tv_last_play_time, "最后观看时间：" + DateTimeUtil.formatDateTime(item.getLastLearnTime()));
        } else {
            helper.setVisible(R.id.tv_last_play_time, false);
        }
        // The length goes through DateTimeUtil.formatDuration and is always shown, even when it is
        // zero.
        helper.setText(R.id.tv_course_time, "课程时长：" + DateTimeUtil.formatDuration(item.getLength()));


        // Parsed once and shared by the label and the progress ring.
        int rate = LearnRateUtil.parseRate(item.getLiveRate());
        if (!hideStudyType) {
            tvStudyType.setVisibility(View.VISIBLE);
            // Example: rate 0 gives 去学习, 100 gives 已学完, and 60 gives 继续学习; rates above 100 also
            // count as finished.
            if (rate == 0) {
                tvStudyType.setText("去学习");

            } else if (rate >= 100) {
                tvStudyType.setText("已学完");

            } else {
                tvStudyType.setText("继续学习");

            }
        } else {
            tvStudyType.setVisibility(View.GONE);
        }
        // The ring shows the parsed number, while the percent text shows the raw rate string.
        if (item.isShowLearnTime() && "classroom".equals(item.getTargetType())) {
            progressView.setVisibility(View.VISIBLE);
            tvPercent.setVisibility(View.VISIBLE);
            progressView.setPercent(rate);
            tvPercent.setText(item.getLiveRate());
        } else {
            progressView.setVisibility(View.GONE);
            tvPercent.setVisibility(View.GONE);
        }
    }

}
