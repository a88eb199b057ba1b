/*
 * Connects the teacher list's adapter and exposure tracker to actions on RecommendListFragmentV3.
 * Tapping a row, its image or its status views opens a chat with that teacher through the host
 * activity. Load-more asks the fragment for the next page, and each exposed row is reported to
 * analytics. Every item is looked up by position in the fragment's adapter.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

public final class TeacherItemListener implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        RecyclerViewExposureTracker.OnItemExposureListener {
    public final RecommendListFragmentV3 fragment;

    public TeacherItemListener(RecommendListFragmentV3 recommendListFragmentV3) {
        this.fragment =recommendListFragmentV3;
    }

    @Override
    public void onItemExposed(int position) {
        TeacherInfoBean item = fragment.teacherAdapter.getItem(position);
        // A position with no item reports nothing.
        if (item != null) {
            String teacherId = "" + item.getId();
            int priceId = item.getHaveThreeCourse();
            int timeId = item.getHaveFourCourse();
            // 上报老师曝光
            AnalyticsApi.trackExposureBatch(AnalyticsApi.LocationType.HOME_RECOMMEND, teacherId, priceId, timeId, position + 1);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The status text, status icon and teacher image all open the same chat; other child ids
        // are ignored.
        switch (view.getId()) {
            case R.id.tv_teacher_status:
            case R.id.iv_teacher_status:
                TeacherInfoBean bean = this.fragment.teacherAdapter.getItem(position);
                ActivityJumpUtils.jumpToChat(this.fragment.hostActivity, bean);
                break;
            case R.id.iv_teacher_image:
                ActivityJumpUtils.jumpToChat(this.fragment.hostActivity, this.fragment.teacherAdapter.getItem(position));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherInfoBean item = this.fragment.teacherAdapter.getItem(position);
        ActivityJumpUtils.jumpToChat(this.fragment.hostActivity, item);
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment is stored in the fragment before the request, so a list on page 1 asks for
        // page 2, and TeacherListObserver reads 2 as the page being applied.
        fragment.requestData(++fragment.pageNum);
    }
}
