/*
 * Binds GenseeVodDownloadBean rows in a list of downloaded live replays. Each row shows the
 * classroom or course name, the lesson name, the duration in minutes and an optional start date.
 * It also shows a percent, a progress bar and a status button whose label, colour and background
 * follow the download state. The public editMode flag switches rows between selection (checkbox
 * shown, item child is the click target) and normal use (play holder and classroom area are the
 * click targets). The flag is read on every bind, so rows already on screen change only when they
 * are bound again.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.gensee.download.VodDownLoadStatus;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

public class DownloadLiveAdapter extends BaseQuickAdapter {

    public boolean editMode;

    /**
     * convert casts each element to GenseeVodDownloadBean, so the list must hold only that type or
     * binding throws ClassCastException.
     */
    public DownloadLiveAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        GenseeVodDownloadBean item = (GenseeVodDownloadBean) o;
        // Falls back to the course name when the classroom name is null or empty.
        helper.setText(R.id.tv_classroom_name, !TextUtils.isEmpty(item.getClassroomName()) ? item.getClassroomName() : item.getCourseName());   // 课室名称
        helper.setText(R.id.tv_title, item.getLessonName());  // 课时名称
        // The length is divided by 1000 and then by 60 with integer division, so minutes are
        // truncated; for example 125000 gives 125 and then 2, followed by the unit suffix.
        helper.setText(R.id.tv_length, item.getLength() / 1000L / 60L + "\u5206\u949f");  // 时长
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progress_bar);
        TextView tvPercent = (TextView) helper.getView(R.id.tv_percent);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.check);

        TextView tvDateHeader = (TextView) helper.getView(R.id.tv_date_name);
        TextView tvDate = (TextView) helper.getView(R.id.tv_date);

        // 开始录制时间
        if(item.getStartTime()==0){
            // A start time of 0 counts as "none", so both the label and the date are hidden rather
            // than a zero timestamp being formatted.
            tvDateHeader.setVisibility(View.GONE);
            tvDate.setVisibility(View.GONE);
        }else{
            tvDateHeader.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(DateTimeUtil.formatTimestamp("yyyy-MM-dd", item.getStartTime()));
        }

        // A non-empty local path wins over any status value, so a finished file always shows 100%
        // and the play label.
        if(!TextUtils.isEmpty(item.getLocalPath())){ // 已下载完成
            tvPercent.setText("100%");
            progressBar.setProgress(100);
            tvStatus.setText(mContext.getResources().getString(R.string.start_play));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
            tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
        }else if(item.getStatus()==null){ // 尚未开始下载
            tvPercent.setText(item.getPercent() + "%");
            progressBar.setProgress(item.getPercent());
            tvStatus.setText(mContext.getResources().getString(R.string.start_download));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
            tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
        }else{
            if(item.getStatus() == VodDownLoadStatus.FINISH.getStatus() && !TextUtils.isEmpty(item.getLocalPath())){ // 已下载完成
                tvPercent.setText("100%");
                progressBar.setProgress(100);
                tvStatus.setText(mContext.getResources().getString(R.string.start_play));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
            }else if(item.getStatus() == VodDownLoadStatus.FAILED.getStatus()){ // 下载失败(需要继续下载)
                // Failed downloads keep their partial percent and show the failed label in red.
                tvPercent.setText(item.getPercent()+ "%");
                progressBar.setProgress(item.getPercent());
                tvStatus.setText(mContext.getResources().getString(R.string.failed_download));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
            }else if(item.getStatus() == VodDownLoadStatus.STOP.getStatus()){ // 暂停下载（需要继续下载）
                // A stopped download shows the continue label with the grey outline.
                tvPercent.setText(item.getPercent()+ "%");
                progressBar.setProgress(item.getPercent());
                tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
            }else if(item.getStatus() == VodDownLoadStatus.WAIT.getStatus()){ // 等待下载（需要继续下载）
                tvPercent.setText(item.getPercent() + "%");
                progressBar.setProgress(item.getPercent());
                tvStatus.setText(mContext.getResources().getString(R.string.wait_download));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
            }else if(item.getStatus() == VodDownLoadStatus.BEGIN.getStatus() || item.getStatus() == VodDownLoadStatus.START.getStatus()){ // 正在下载（暂停下载）
                // Both BEGIN and START count as actively downloading, so the green outline offers
                // the pause action.
                tvPercent.setText(item.getPercent() + "%");
                progressBar.setProgress(item.getPercent());
                tvStatus.setText(mContext.getResources().getString(R.string.pause_download));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_green));
                tvStatus.setBackgroundResource(R.drawable.rect_2_line_green);
            }else{
                // Any status not matched above falls back to the continue label.
                tvPercent.setText(item.getPercent() + "%");
                progressBar.setProgress(item.getPercent());
                tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
            }
        }

        // Each branch sets all three click targets, because a recycled holder still carries the
        // other mode's settings from its previous bind.
        if(editMode){
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.vod_click_holder).setClickable(false);
            helper.getView(R.id.ll_classroom).setClickable(false);
            helper.addOnClickListener(R.id.item_child);
        }else{
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.item_child).setClickable(false);
            helper.addOnClickListener(R.id.vod_click_holder);
            helper.addOnClickListener(R.id.ll_classroom);
        }

        // Set on every bind, even while hidden, so a recycled row never shows another item's
        // check.
        checkBox.setChecked(item.isSelect());
    }
}
