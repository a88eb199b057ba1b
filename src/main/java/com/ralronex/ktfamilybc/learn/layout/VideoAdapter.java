/*
 * Binds lesson video rows: title, cover image, an optional subject subtitle, the title split at
 * its first colon into two lines, and a study-status label. The subtitle appears only when it is
 * non-empty and subtitles are enabled app-wide. When it does, the title's line limit drops from
 * two to one to make room.
 */
package com.ralronex.ktfamilybc.learn.layout;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.LessonVideo;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<LessonVideo, BaseViewHolder> {

    public VideoAdapter(int layoutResId, @Nullable List<LessonVideo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LessonVideo item) {
        TextView videoTitleTv = helper.getView(R.id.videoTitle);
        TextView videoSubtitleTv = helper.getView(R.id.subTitle);
        String videoTitle = item.getLessonTitle();
        videoTitleTv.setText(videoTitle);
        ShowImageUtils.loadUrlImage2(mContext, helper.getView(R.id.videoImg), item.getMiddlePicture(),
                com.ralronex.baselib.R.drawable.base_default_img_bg);
        if (!TextUtils.isEmpty(item.getSubjectTitle()) && ApplicationProvider.isSubTitleEnabled()) {
            videoSubtitleTv.setVisibility(View.VISIBLE);
            videoSubtitleTv.setText(item.getSubjectTitle());
            videoTitleTv.setMaxLines(1);
        } else {
            videoSubtitleTv.setVisibility(View.GONE);
            videoTitleTv.setMaxLines(2);
        }

        // Cleared on every bind so recycled holders do not keep old halves. The split follows the
        // course list: the full-width colon first, so "Lesson 2：Habits" gives "Lesson 2" and
        // "Habits".
        helper.setText(R.id.videoTitle1, "");
        helper.setText(R.id.videoTitle2, "");
        if (!TextUtils.isEmpty(videoTitle)) {
            int colonIndex = videoTitle.indexOf("：");
            if (colonIndex == -1) {
                colonIndex = videoTitle.indexOf(":");
            }
            if (colonIndex > 0) {
                helper.setText(R.id.videoTitle1, videoTitle.substring(0, colonIndex));
            }
            if (colonIndex >= 0 && colonIndex != videoTitle.length() - 1) {
                helper.setText(R.id.videoTitle2, videoTitle.substring(colonIndex + 1));
            }
        }
        // Statuses other than 0, 1 or 2 set no label, so the holder keeps whatever text it showed
        // before.
        int learnStatus = item.getStudyStatus();
        if (learnStatus == 0) {
            helper.setText(R.id.videoStatus, "未学习");
        } else if (learnStatus == 1) {
            // The rate is appended exactly as received, with no parsing or percent sign added.
            helper.setText(R.id.videoStatus, "已学" + item.getRate());
        } else if (learnStatus == 2) {
            helper.setText(R.id.videoStatus, "已学完");
        }
    }
}
