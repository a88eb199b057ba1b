/*
 * Handles the teacher list's item callbacks: an exposure sends one analytics event for the teacher
 * shown, and a click opens that teacher's detail page. Both read the bean from the fragment's
 * teacherAdapter by adapter position.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationIndexViewModel;

public final class TeacherListItemListener implements BaseQuickAdapter.OnItemClickListener,
        RecyclerViewExposureTracker.OnItemExposureListener {
    public final TeacherListFragment fragment;

    public TeacherListItemListener(TeacherListFragment teacherListFragment) {
        this.fragment = teacherListFragment;
    }

    @Override
    public void onItemExposed(int i) {
        // BaseQuickAdapter.getItem returns null for a position outside its data, so the null check
        // skips exposures with no bean.
        TeacherInfoBean teacherInfoBean = (TeacherInfoBean) this.fragment.teacherAdapter.getItem(i);
        if (teacherInfoBean != null) {
            // positions are reported 1-based
            AnalyticsApi.trackExposureBatch(AnalyticsApi.LocationType.COUNSELOR_LIST, teacherInfoBean.getId() + "",
                    teacherInfoBean.getHaveThreeCourse(), teacherInfoBean.getHaveFourCourse(), i + 1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeditationIndexViewModel indexViewModel = fragment.meditationViewModel;
        // The flag is written into the bean only when a filter is selected, so the bean handed to
        // the detail page carries it; otherwise the bean is left as it is.
        if (indexViewModel != null && indexViewModel.hasSelectedFilter) {
            ((TeacherInfoBean) fragment.teacherAdapter.getItem(position)).setPareExercised(fragment.meditationViewModel.hasSelectedFilter);
        }
        ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, (TeacherInfoBean) fragment.teacherAdapter.getItem(position));
    }
}
