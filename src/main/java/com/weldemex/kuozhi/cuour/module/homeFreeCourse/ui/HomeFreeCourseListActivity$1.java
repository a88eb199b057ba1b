/*
 * Handles a tap on a row of the free course list by opening the free course detail route through
 * ARouter, passing the tapped course's id, title, cover and student count.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class HomeFreeCourseListActivity$1 implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFreeCourseListActivity activity;
    
    public HomeFreeCourseListActivity$1(final HomeFreeCourseListActivity activity) {
        this.activity= activity;
    }
    
    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // Position indexes the activity's courses field, so that list must stay in step with the
        // rows the adapter shows or the wrong course is sent.
        ARouter.getInstance().build("/weldemex/free_course_detail").withInt("courseId", this.activity.courses.get(position).getCourseId()).withString("courseName", this.activity.courses.get(position).getTitle()).withString("cover", this.activity.courses.get(position).getCover()).withString("studyNum", this.activity.courses.get(position).getStudentNum()).navigation(this.activity.contextActivity);
    }
}
