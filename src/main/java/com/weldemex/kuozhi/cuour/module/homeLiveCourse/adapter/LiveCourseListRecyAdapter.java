/*
 * Binds live-course list rows, filling the title, time range, lecturer name and a status button
 * from each LiveCourseBean. The live status string picks one of three layouts: living, replay or
 * appointment. For appointment rows, the reserve flag decides whether the button can be pressed.
 * Clicks on the row and on the button go through BaseQuickAdapter's child-click registration, so
 * the host handles both.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

/**
 * 首页-直播课
 */
public class LiveCourseListRecyAdapter extends BaseQuickAdapter {

    public LiveCourseListRecyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // Each item must be a LiveCourseBean, or the cast throws ClassCastException.
        LiveCourseBean liveCourseBean = (LiveCourseBean) item;
        TextView tvLiveCourseTitle = helper.getView(R.id.tv_liveCourse_title);
        TextView tvLiveCourseCount = helper.getView(R.id.tv_liveCourse_count);
        TextView tvCourseTime = helper.getView(R.id.tv_course_time);
        Button tvLiveCourseStatus = helper.getView(R.id.tv_liveCourse_status);
        ImageView ivLive = helper.getView(R.id.iv_live);
        TextView tvLive = helper.getView(R.id.tv_live);

       tvCourseTime.setText(
               DateTimeUtil.formatTimeRange(
                       liveCourseBean.getStartTime(),
                       liveCourseBean.getEndTime()));
        // getMainLecturer() must not be null, or reading the nickname throws.
        helper.setText(R.id.tv_teacher_name, liveCourseBean.getMainLecturer().getNickname());
        // Registering both ids lets the host tell a tap on the whole row apart from a tap on the
        // status button.
        helper.addOnClickListener(R.id.rl_livecourse_item)
                .addOnClickListener(R.id.tv_liveCourse_status);

        tvLiveCourseTitle.setText(liveCourseBean.getTitle());
        // Only "living" shows the live icon and label; the other two cases hide them, so a
        // recycled row never keeps a stale live badge when it takes one of these branches.
        switch (liveCourseBean.getLiveStatus()) {
            case "living":
                ivLive.setVisibility(View.VISIBLE);
                tvLive.setVisibility(View.VISIBLE);
                ShowImageUtils.loadResourceImage(mContext, R.color.white, R.drawable.live, ivLive);
                // Living rows count learners through a resource format, while replay and
                // appointment rows build their text inline.
                tvLiveCourseCount.setText(String.format(mContext.getResources().getString(R.string.people_class_now), liveCourseBean.getLearnedNum()));

                tvLiveCourseStatus.setText(mContext.getResources().getText(R.string.now_study));
                tvLiveCourseStatus.setEnabled(true);
                tvLiveCourseStatus.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                break;
            case "replay":
                ivLive.setVisibility(View.GONE);
                tvLive.setVisibility(View.GONE);
                tvLiveCourseCount.setText("共" + liveCourseBean.getLearnedNum() + "人已学习");
                tvLiveCourseStatus.setText(mContext.getResources().getText(R.string.playback));
                tvLiveCourseStatus.setEnabled(true);
                tvLiveCourseStatus.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                break;
            case "appointment":
                ivLive.setVisibility(View.GONE);
                tvLive.setVisibility(View.GONE);
                tvLiveCourseCount.setText("已预约"+liveCourseBean.getReserveNum()+"人");
                // An already reserved course gets a disabled, grey button, so it cannot be
                // reserved twice; otherwise the button stays enabled in the green used by the
                // other states.
                if (liveCourseBean.isReserve()) {//已经预约,无法预约
                    tvLiveCourseStatus.setText(mContext.getResources().getText(R.string.already_reserve));
                    tvLiveCourseStatus.setEnabled(false);
                    tvLiveCourseStatus.setTextColor(mContext.getResources().getColor(R.color.color_CACFCA));
                } else {//未预约，可以预约
                    tvLiveCourseStatus.setText(mContext.getResources().getText(R.string.reserve));
                    tvLiveCourseStatus.setEnabled(true);
                    tvLiveCourseStatus.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                }
                break;
            // Any other status string leaves the icon, count and button as the recycled holder
            // last set them.
            default:
                break;
        }
    }
}
