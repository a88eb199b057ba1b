/*
 * Bridges two callbacks to one host object: when a teacher card is exposed, it reports the
 * teacher's id, HaveThreeCourse and HaveFourCourse values and position to analytics; after a
 * login, it navigates to the course route using the host view's context.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

/**
 * Which type owner has depends on the callback. onItemExposed treats owner as
 * SelectedConfidencesView, and onLoginSuccess treats it as the View whose context opens the course list.
 */
public final class SelectedConfidencesExposureListener implements LoginSuccessListener, RecyclerViewExposureTracker.OnItemExposureListener {
    public final Object owner;

    public SelectedConfidencesExposureListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemExposed(int i) {
        TeacherInfoBean data = ((SelectedConfidencesView) this.owner).itemAdapter.getItem(i);
        // Exposure indices can point past the adapter data, for example at the footer the view
        // appends, and then getItem yields null and nothing is tracked.
        if (data != null) {
            String teacherId = "" + data.getId();
            int three = data.getHaveThreeCourse();
            int four = data.getHaveFourCourse();
            // Analytics positions are one-based, so the card at adapter index 0 is reported as
            // position 1.
            int position = i + 1;
            AnalyticsApi.trackExposureBatch(AnalyticsApi.LocationType.HOME_PREFERRED, teacherId, three, four, position);
        }
    }

    @Override
    public final void onLoginSuccess(UserQB userQB) {
        // SelectedConfidencesView extends ConstraintLayout, so this cast also holds when this
        // listener was built with that view as owner.
        View hostView = (View) this.owner;
        LiveRoomHelper.buildPostcardWithInt(0, "/wujia/mine/course", "courseType").navigation(hostView.getContext());
    }
}
