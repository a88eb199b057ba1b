/*
 * Binds live course items into list rows: the title, the teacher name, a formatted start-to-end
 * time and a status label that depends on the live status. Clicks on the row and on the status
 * label are registered with the adapter, so its child-click listener handles them. When the
 * adapter reports a single item, the row is widened to the parent's full width.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

public class HomePublicCourseRecyAdapter extends BaseQuickAdapter<LiveCourseBean, BaseViewHolder> {


    public HomePublicCourseRecyAdapter(int layoutResId, @Nullable List<LiveCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveCourseBean item) {
        // With exactly one item the row is stretched to match the parent; with more items, the
        // width from the layout is kept.
        if (getItemCount() == 1) {
            View itemView = helper.getView(R.id.rl_livecourse_item);
            ViewGroup.LayoutParams params=itemView.getLayoutParams();
            // A row may have no layout params yet, so defaults are built before the width is
            // overwritten.
            if (params==null) {
                params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
            params.width= ViewGroup.LayoutParams.MATCH_PARENT;
            helper.getView(R.id.rl_livecourse_item).setLayoutParams(params);
        }
        ImageView ivStatus = helper.getView(R.id.iv_liceCourse_status);
        TextView tvStatus = helper.getView(R.id.tv_liveCourse_status);
        TextView tvTime = helper.getView(R.id.tv_course_time);
        helper.addOnClickListener(R.id.rl_livecourse_item).addOnClickListener(R.id.tv_liveCourse_status);
        helper.setText(R.id.tv_liveCourse_title, item.getTitle());
        helper.setText(R.id.tv_teacher_name, item.getNickName());
        tvTime.setText(DateTimeUtil.formatTimeRange(item.getStartTime(), item.getEndTime()));
        // The colour and icon are reset on every bind because rows are reused. The branches below
        // change them only where a status needs it.
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
        ivStatus.setVisibility(View.GONE);
        // A null status leaves the default colour and the hidden icon in place and sets no status
        // text.
        if (item.getLiveStatus() != null) {
            switch (item.getLiveStatus()) {
                case "appointment":
                    // A course that is already reserved gets a fixed label in a separate colour;
                    // otherwise the reserve string keeps the default colour.
                    if (item.isReserve()) {
                        tvStatus.setText("已预约");
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_CACFCA));
                    } else {
                        tvStatus.setText(mContext.getResources().getText(R.string.reserve));
                    }
                    break;
                case "living":
                    // Only the living status shows the status icon, which is loaded from the live
                    // drawable.
                    ivStatus.setVisibility(View.VISIBLE);
                    ShowImageUtils.loadResourceImage(mContext, R.color.white, R.drawable.live, ivStatus);
                    tvStatus.setText("直播中");
                    break;
                case "replay":
                    tvStatus.setText("回放");
                    break;
            }
        }
    }
}
