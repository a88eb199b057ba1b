/*
 * Bridges payment callbacks and the course bottom bar to a MeditationDetailActivity. onPayResult
 * maps the result code: "0000" is success, "1000" is a user cancel, and any other code shows a
 * failure toast. onStartClick forwards to the activity's onChapterClick with a null chapter.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.meditation.view.CourseBottomView;
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener;

public final class MeditationPayListener implements CommonPayListener, CourseBottomView.BottomClickListener {
    public final MeditationDetailActivity activity;

    public MeditationPayListener(MeditationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(String orderId, String code, String channelId) {
        int DEFAULT_COURSE_TYPE = MeditationDetailActivity.DEFAULT_COURSE_TYPE;
        if (TextUtils.equals("0000", code)) {
            // 成功
            // Only course types 0 and 2 get a success toast. Other types still switch page and
            // reload.
            if (activity.courseType == 0) {
                ToastUtil.showToast(0,
                        "冥想购买成功，赶快去放松吧！");
            } else if (activity.courseType == 2) {
                ToastUtil.showToast(0,
                        "课程购买成功，赶快去学习吧！");
            }
            // On success the pager moves to page index 1. This is skipped if the activity has no
            // pager yet.
            ViewPager2 viewPager = activity.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
            // initData runs whether or not the pager exists.
            activity.initData();
        } else if (TextUtils.equals("1000", code)) {
            // 取消
            ToastUtil.showToast(0, "用户取消");
        } else {
            // Any other code, including null, lands here; TextUtils.equals accepts null without
            // throwing.
            ToastUtil.showToast(0, "支付失败");
        }
    }

    @Override
    public void onStartClick() {
        int DEFAULT_COURSE_TYPE = MeditationDetailActivity.DEFAULT_COURSE_TYPE;
        this.activity.onChapterClick(null);
    }
}
