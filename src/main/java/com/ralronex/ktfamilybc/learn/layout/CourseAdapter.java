/*
 * Binds Course rows into the home course item: title, lesson counts, learned percentage with its
 * progress bar, required tag and cover image. The percentage also sets the action button's text
 * and colors. The title is split at its first full-width or ASCII colon into two video title
 * lines.
 */
package com.ralronex.ktfamilybc.learn.layout;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.baselib.widget.roundview.RoundViewDelegate;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.Course;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    public CourseAdapter(List<Course> data) {
        super(R.layout.fbc_item_home_course, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Course item) {
        helper.setText(R.id.courseName, item.getTitle());
        helper.setText(R.id.lessonNum, "共" + item.getLessonNum() + "节 · 已学" + item.getLearnLessonNum() + "节");
        // Fallback rate from learned length over total length, capped at 100. For example, 30 of
        // 120 gives 25. With a zero total the float division gives Infinity, which is capped to
        // 100, or NaN for 0 of 0, which casts to 0.
        int learnRate = (int) Math.min(((float)item.getLearnLength() * 100f) / item.getTotalLength(), 100);
        String rateStr = item.getLearnRate();
        try {
            // The server's rate string wins when it parses, so "75%" becomes 75. A null or
            // non-numeric string throws, the error is logged, and the computed fallback stays. The
            // parsed value is not capped.
            learnRate = Integer.parseInt(rateStr.replace("%", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.learnProgressTv, "已学习：" + learnRate + "%");
        ProgressBar progressBar = helper.getView(R.id.learnProgressBar);
        progressBar.setProgress(learnRate);
        helper.setVisible(R.id.requiredTag, item.is_required() == 1);
        ShowImageUtils.loadUrlImage2(mContext, helper.getView(R.id.courseImage), item.getMiddlePicture(), com.ralronex.baselib.R.drawable.base_default_img_bg);

        RoundTextView actionBtn = helper.getView(R.id.actionBtn);
        RoundViewDelegate roundViewDelegate = actionBtn.getDelegate();
        // There are three button states. 100 or more is finished, with a filled green button.
        // Above 0 is in progress, with a green outline. Anything else is never started, with a
        // grey outline.
        if (learnRate >= 100) {
            // 完成学习
            int color = mContext.getColor(com.ralronex.baselib.R.color.theme_green);
            actionBtn.setText("已学完");
            actionBtn.setTextColor(Color.WHITE);
            roundViewDelegate.setStrokeColor(color);
            roundViewDelegate.setBackgroundColor(color);
        } else if (learnRate > 0) {
            int color = mContext.getColor(com.ralronex.baselib.R.color.theme_green);
            actionBtn.setText("继续学习");
            actionBtn.setTextColor(color);
            roundViewDelegate.setStrokeColor(color);
            roundViewDelegate.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // 从未学习过
            int color = mContext.getColor(com.ralronex.baselib.R.color.color_9aa5b8);
            actionBtn.setText("去学习");
            actionBtn.setTextColor(color);
            roundViewDelegate.setStrokeColor(color);
            roundViewDelegate.setBackgroundColor(Color.TRANSPARENT);
        }

        String courseName = item.getTitle();
        // Both halves are cleared first, because a recycled holder would otherwise keep the
        // previous course's text.
        helper.setText(R.id.videoTitle1, "");
        helper.setText(R.id.videoTitle2, "");
        if (!TextUtils.isEmpty(courseName)) {
            // The full-width colon takes priority; the ASCII colon is tried only when no
            // full-width one exists.
            int colonIndex = courseName.indexOf("：");
            if (colonIndex == -1) {
                colonIndex = courseName.indexOf(":");
            }
            // For example, "Unit 1：Intro" gives "Unit 1" and "Intro". A leading colon fills only
            // the second line, a trailing colon only the first, and no colon leaves both empty.
            if (colonIndex > 0) {
                helper.setText(R.id.videoTitle1, courseName.substring(0, colonIndex));
            }
            if (colonIndex >= 0 && colonIndex != courseName.length() - 1) {
                helper.setText(R.id.videoTitle2, courseName.substring(colonIndex + 1));
            }
        }
    }

}
