/*
 * Fills each case-meeting row from a ClassroomLessonBean with its title, a start~end time range
 * and its reservation state. It also sets a status badge whose label and colour depend on where
 * the current time falls against the lesson's start and end.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

public class ClassroomCaseMeetingAdapter extends BaseQuickAdapter<ClassroomLessonBean, BaseViewHolder> {


    public ClassroomCaseMeetingAdapter(int layoutResId, List<ClassroomLessonBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, ClassroomLessonBean item) {
        RoundTextView tvTodayLiveType = (RoundTextView) helper.getView(R.id.tv_today_live_type);
        helper.setText(R.id.tv_live_name, item.getTitle());
        // The start goes through formatDateTime, while the end shows only "HH:mm".
        helper.setText(R.id.tv_live_time, DateTimeUtil.formatDateTime(item.getStartTime()) + "~" + DateTimeUtil.formatTimestamp("HH:mm", item.getEndTime()));

        if (!TextUtils.isEmpty(item.getReserveTime())) {
            helper.setText(R.id.tv_meeting_state, "已预约"+":"+ item.getReserveTime());
        } else {
            helper.setText(R.id.tv_meeting_state, "未预约");
        }
        int color =0;
        // Milliseconds are divided down to seconds because start and end are compared as second
        // timestamps, e.g. 1,700,000,000,500 ms becomes 1,700,000,000.
        long timestamp = System.currentTimeMillis()/1000;
        if (timestamp < item.getStartTime()) {
            color = mContext.getColor(R.color.es_green);
            tvTodayLiveType.setText("未开始");
        } else if (timestamp>=item.getStartTime() && timestamp<=item.getEndTime()) {
            color = mContext.getColor(R.color.es_green);
            tvTodayLiveType.setText("直播中");
        } else {
            color = mContext.getColor(R.color.color_898D89);
            tvTodayLiveType.setText("已结束");
        }
        // One colour drives both the border and the text, so the outline always matches the label.
        tvTodayLiveType.getDelegate().setStrokeColor(color);
        tvTodayLiveType.setTextColor(color);
    }
}
