/*
 * Binds VideoDownloadBean rows for downloaded recorded videos, taking progress and status from one
 * of two download paths. When m3u8Models has a record for the lesson id, percent comes from
 * segment counts and status comes from the finish flag or the running M3U8DownService. Otherwise,
 * providers recognised by AliVideoHelper use the bean's stored progress and state, and a
 * DOWNLOADING state is checked against the live downloader proxy. editMode swaps the status button
 * and classroom area for the item child as click targets. m3u8Models is read with no null check,
 * so it must be assigned before the first bind.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoDownloaderProxy;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoHelper;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;
import com.ralronex.common.bean.m3u8.M3U8DbModel;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

public class DownloadVideoAdapter extends BaseQuickAdapter<VideoDownloadBean, BaseViewHolder> {

    public boolean editMode;
    /**
     * Keyed by lesson id, with values cast to M3U8DbModel; a missing key sends the row down the
     * non-M3U8 path.
     */
    public SparseArray m3u8Models;

    public DownloadVideoAdapter(int layoutResId, List<VideoDownloadBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, VideoDownloadBean item) {
        helper.setText(R.id.tv_classroom_name, !TextUtils.isEmpty(item.getClassroomName()) ? item.getClassroomName() : item.getCourseName());   // 课室名称
        helper.setText(R.id.tv_title, item.getLessonName());  // 课时名称
        // The length is narrowed to int before formatting.
        helper.setText(R.id.tv_length, DateTimeUtil.formatDuration((int)item.getLength()));  // 时长
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progress_bar);
        TextView tvPercent = (TextView) helper.getView(R.id.tv_percent);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.check);

        M3U8DbModel dataModel = (M3U8DbModel) m3u8Models.get(item.getLessonId());
        if(dataModel != null) { // M3U8 视频下载
            // 进度值
            if (dataModel.totalNum == 0 || dataModel.downloadNum == 0) {
                tvPercent.setText("0%");
                progressBar.setProgress(0);
            } else {
                // Float division comes before the multiply so the ratio is not truncated to 0; for
                // example 37 of 120 segments gives 0.3083 × 100 = 30.83, shown as 30%.
                int percent = (int) ((float) dataModel.downloadNum / dataModel.totalNum * 100);
                tvPercent.setText(percent + "%");
                progressBar.setProgress(percent);
            }
            // 视频下载状态
            if(dataModel.finish == 1){
                progressBar.setProgress(100);
                tvPercent.setText("100%");
                tvStatus.setText(mContext.getResources().getString(R.string.start_play));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
            }else{ // 未下载完成
                // When no service instance exists the state stays 3, which lands in the idle
                // branch below.
                int state = 3;
                int taskId = item.getLessonId();
                M3U8DownService m3u8DownService = M3U8DownService.instance;
                if(m3u8DownService == null){
                    state = 3;
                }else{
                    state = m3u8DownService.getDownloadStatus(taskId);
                }
                // 等待下载或者继续下载
                if(state == 1 || state == 2 || state == 3){
                    // The stored "video_download_all" flag, false by default, picks between the
                    // wait and continue labels for idle tasks.
                    if(DataStoreUtils.getConfig().getBoolean("video_download_all", false)) { // 一键下载
                        tvStatus.setText(mContext.getResources().getString(R.string.wait_download));
                    }else{ // 继续下载
                        tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                    }
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                }else{ // 暂停下载
                    tvStatus.setText(mContext.getResources().getString(R.string.pause_download));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_green));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_green);
                }
            }
        }else {
            // Without an M3U8 record, providers recognised by isAliVideoUrl show their stored
            // percent, progress and status; other providers are reset to 0% with the continue label.
            if(AliVideoHelper.isAliVideoUrl(item.getProviderType())){ // 云解析视频
                tvPercent.setText(item.getProgress()+ "%");
                progressBar.setProgress(item.getProgress());
                // The stored int is mapped to DownloadState, and the switch below handles five of
                // its values.
                DownloadState downloadState = DownloadState.getState(item.getState());
                switch (downloadState) {
                    case WAIT:  // 等待阿里云下载
                        tvStatus.setText(mContext.getResources().getString(R.string.wait_download));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        break;
                    case ERROR: //阿里云下载失败，停止
                        tvStatus.setText(mContext.getResources().getString(R.string.failed_download));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        break;
                    case PAUSE:  //阿里云下载暂停
                        tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        break;
                    case DOWNLOADING: //阿里云正在下载
                        // A stored DOWNLOADING state is confirmed against the in-memory downloader
                        // for this lesson; if there is none, or its state differs, the row offers
                        // continue instead of pause.
                        int taskId = item.getLessonId();
                        AliVideoDownloaderProxy aliVideoDownloaderProxy = (AliVideoDownloaderProxy) AliVideoHelper.downloaders.get(taskId);
                        if (aliVideoDownloaderProxy != null && aliVideoDownloaderProxy.state == DownloadState.DOWNLOADING) {
                            tvStatus.setText(mContext.getResources().getString(R.string.pause_download));
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_green));
                            tvStatus.setBackgroundResource(R.drawable.rect_2_line_green);
                        } else {
                            tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                            tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        }
                        break;
                    case FINISH:    //阿里云下载完成
                        tvStatus.setText(mContext.getResources().getString(R.string.start_play));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
                        break;
                }
            }else{
                tvPercent.setText("0%");
                progressBar.setProgress(0);
                tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
            }
        }

        // Here the status view itself is the play or download target, so edit mode disables it
        // together with the classroom area and registers only the item child.
        if(editMode){
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_status).setClickable(false);
            helper.getView(R.id.ll_classroom).setClickable(false);
            helper.addOnClickListener(R.id.item_child);
        }else{
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.item_child).setClickable(false);
            helper.addOnClickListener(R.id.tv_status);
            helper.addOnClickListener(R.id.ll_classroom);
        }

        // Set on every bind, even while the checkbox is hidden, so recycled rows don't keep
        // another item's selection.
        checkBox.setChecked(item.isSelect());
    }
}
