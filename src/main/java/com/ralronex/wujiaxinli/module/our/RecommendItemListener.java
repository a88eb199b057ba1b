/*
 * Listens on RecommendListenerActivity's recommend list. When an item is exposed, it reports the
 * teacher's id, three- and four-course flags and a 1-based position to AnalyticsApi under the
 * RETENTION_RECOMMEND location. When an item is clicked, it opens a chat with that teacher through
 * ActivityJumpUtils, using the activity's contextActivity.
 */
package com.ralronex.wujiaxinli.module.our;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

public final class RecommendItemListener implements BaseQuickAdapter.OnItemClickListener, RecyclerViewExposureTracker.OnItemExposureListener {
    @Override
    public void onItemExposed(int position) {
        TeacherInfoBean info = (TeacherInfoBean) activity.adapter.getItem(position);
        // A null item is skipped, so nothing is tracked for that position.
        if (info != null) {
            String id = "" + info.getId();
            // position + 1 reports a 1-based rank, so adapter position 0 is sent as 1.
            AnalyticsApi.trackExposureBatch(AnalyticsApi.LocationType.RETENTION_RECOMMEND, id, info.getHaveThreeCourse(), info.getHaveFourCourse(), position + 1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherInfoBean bean = (TeacherInfoBean) activity.adapter.getItem(position);
        ActivityJumpUtils.jumpToChat(activity.contextActivity, bean);
    }


    public final RecommendListenerActivity activity;

    public RecommendItemListener(RecommendListenerActivity activity) {
        this.activity = activity;
    }

}
