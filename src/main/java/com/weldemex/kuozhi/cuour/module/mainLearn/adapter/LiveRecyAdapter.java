/*
 * Binds one live-lesson row per LiveBean, starting from an empty list. The isLive value selects
 * the status text and the main button's text, color and background, using the about-to-start,
 * living or finished strings for 0, 1 and -1. A mode of 2 hides the class-name header. The
 * homework and extra-material flags lay out the two secondary buttons, and taps on the header and
 * all three buttons go to the adapter's child click listener.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.ralronex.common.utils.DateTimeUtil;

public class LiveRecyAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    /**
     * Set once in the constructor; only the value 2 changes binding, and every row of such an
     * adapter hides the header.
     */
    public final int mode;

    public LiveRecyAdapter(int layoutResId, int mode) {
        // Starts with no data; rows are supplied later through the adapter's data methods.
        super(layoutResId, null);
        this.mode = mode;


    }

    @Override
    public final void convert(BaseViewHolder helper, LiveBean item) {
        ImageView img_live = helper.getView(R.id.img_live);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_open = helper.getView(R.id.tv_open);
        TextView tv_open_1 = helper.getView(R.id.tv_open_1);
        TextView tv_open_2 = helper.getView(R.id.tv_open_2);
        View view_1 = helper.getView(R.id.view_1);
        View view_2 = helper.getView(R.id.view_2);

        if(mode==2){
            // Passing false hides the header; no other mode touches its visibility here.
            helper.setGone(R.id.ll_class_name,false);
        }

        if (item.getIsRequired() == 1) {
            // Required lessons get a leading icon on the title; the bounds are set by hand because
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, does not size the
            // drawable.
            Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.iv_live_course_type);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_name.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Clears the icon so a reused row from a required lesson does not keep it.
            tv_name.setCompoundDrawables(null, null, null, null);
        }


        helper.addOnClickListener(R.id.ll_class_name)
                .addOnClickListener(R.id.tv_open_1)
                .addOnClickListener(R.id.tv_open_2)
                .addOnClickListener(R.id.tv_open);

        helper.setText(R.id.tv_class_name, item.getClassroomTitle());
        helper.setText(R.id.tv_name, item.getTitle());
        // The start shows month, day, hour and minute, the end only hour and minute, joined by ~,
        // so the end's date is never shown.
        helper.setText(R.id.tv_time, DateTimeUtil.formatTimestamp("MM月dd日 HH:mm", item.getStartTime()) + "~" + DateTimeUtil.formatTimestamp("HH:mm", item.getEndTime()));

        // An isLive value other than 0, 1 or -1 leaves the status image, label and button as they
        // already were.
        switch (item.getIsLive()) {
            case 0:
                img_live.setVisibility(View.GONE);
                tv_status.setText(mContext.getResources().getString(R.string.about_to_start));
                tv_status.setTextColor(mContext.getResources().getColor(R.color.yellow));
                tv_open.setText(mContext.getResources().getString(R.string.about_to_start));
                tv_open.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                tv_open.setBackground(mContext.getResources().getDrawable(R.drawable.rect_28_solid_gray));
                break;
            case 1:
                img_live.setVisibility(View.VISIBLE);
                ShowImageUtils.loadResourceImage(mContext, R.color.white, R.drawable.icon_live, img_live);
                tv_status.setText(mContext.getResources().getString(R.string.living));
                tv_status.setTextColor(mContext.getResources().getColor(R.color.yellow));
                tv_open.setText(mContext.getResources().getString(R.string.join_classroom));
                tv_open.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                tv_open.setBackground(mContext.getResources().getDrawable(R.drawable.rect_28_solid_green));
                break;
            case -1:
                img_live.setVisibility(View.GONE);
                tv_status.setText(mContext.getResources().getString(R.string.state_finish));
                tv_status.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                tv_open.setText(mContext.getResources().getString(R.string.look_playback));
                tv_open.setTextColor(mContext.getResources().getColor(R.color.es_green));
                tv_open.setBackground(mContext.getResources().getDrawable(R.drawable.rect_28_line_green));
                // Only the exact status ungenerated shows the generating text; any other value,
                // null included, keeps the playback label, because equals is called on the
                // literal.
                if ("ungenerated".equals(item.getReplayStatus())) {
                    tv_open.setText("正在生成");
                }else {
                    tv_open.setText(mContext.getResources().getString(R.string.look_playback));
                }

                break;
            default:
                break;
        }



        // Both flags show both secondary buttons with the second labelled as homework; one flag
        // shows only the second button, labelled homework or document; neither flag hides both.
        // INVISIBLE keeps their space in the layout.
        if (item.isHasHomework() || item.isHasExtraClass()) {
            if (item.isHasHomework() && item.isHasExtraClass()) {
                tv_open_1.setVisibility(View.VISIBLE);
                view_1.setVisibility(View.VISIBLE);
                tv_open_2.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.VISIBLE);
                tv_open_2.setText(mContext.getResources().getString(R.string.after_homework));
            } else {
                tv_open_1.setVisibility(View.INVISIBLE);
                view_1.setVisibility(View.INVISIBLE);
                tv_open_2.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.VISIBLE);
                if (item.isHasHomework()) {
                    tv_open_2.setText(mContext.getResources().getString(R.string.after_homework));
                } else {
                    tv_open_2.setText(mContext.getResources().getString(R.string.show_document));

                }
            }
        } else {
            tv_open_1.setVisibility(View.INVISIBLE);
            view_1.setVisibility(View.INVISIBLE);
            tv_open_2.setVisibility(View.INVISIBLE);
            view_2.setVisibility(View.INVISIBLE);
        }


    }
}
