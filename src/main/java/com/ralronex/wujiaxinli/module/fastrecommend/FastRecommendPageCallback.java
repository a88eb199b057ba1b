/*
 * Keeps FastRecommendActivity's ViewPager2 carousel looping and logs one exposure event per page
 * position. onPageSelected stores the position in the activity's currentPage. Once scrolling
 * settles, onPageScrollStateChanged uses that value to jump silently from a copy at either end to
 * the matching real item.
 */
package com.ralronex.wujiaxinli.module.fastrecommend;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

class FastRecommendPageCallback extends ViewPager2.OnPageChangeCallback {
    public final FastRecommendActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
        // Jumping only when idle avoids interrupting a swipe that is still running. With five
        // items (C,A,B,C,A), landing on 0 moves to 3, and landing on 4 moves to 1.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Wrap around: the first and last items are copies used for endless paging
            if (this.activity.currentPage == 0) {
                this.activity.teacherPager.setCurrentItem(this.activity.teacherAdapter.items.size() - 2, false);
            } else {
                if (this.activity.currentPage == this.activity.teacherAdapter.items.size() - 1) {
                    this.activity.teacherPager.setCurrentItem(1, false);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        TeacherInfoBean teacher;
        String teacherId;
        int haveCourse;
        int haveFiveMinFree;
        int rank;
        this.activity.currentPage = position;
        // Checking viewedPositions means exposure is reported once per adapter position, until
        // re-recommend clears the set.
        if (!this.activity.viewedPositions.contains(Integer.valueOf(position))) {
            this.activity.viewedPositions.add(Integer.valueOf(position));
            teacher = null;
            // A position outside the current item list leaves teacher null, so nothing is logged.
            if (position >= 0) {
                if (position < this.activity.teacherAdapter.items.size()) {
                    teacher = (TeacherInfoBean) this.activity.teacherAdapter.items.get(position);
                }
            }
            if (teacher != null) {
                teacherId = "" + teacher.getId();
                haveCourse = teacher.getHaveThreeCourse();
                haveFiveMinFree = teacher.getHaveFourCourse();
                rank = position + 1;
                AnalyticsApi.trackExposureBatch(AnalyticsApi.LocationType.QUICK_MATCH, teacherId, haveCourse, haveFiveMinFree, rank);
            }
        }
    }

    public FastRecommendPageCallback(FastRecommendActivity activity) {
        super();
        this.activity = activity;
    }
}
