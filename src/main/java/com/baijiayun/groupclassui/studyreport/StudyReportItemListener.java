/*
 * Serves two roles with one untyped target. As a ReportItemClickListener it hands a chosen report
 * model to the activity, and as a recycler item-click listener it hands the click to the list
 * dialog. Each role casts the target, so an instance must be built with the activity or with the
 * dialog, matching how it is registered.
 */
package com.baijiayun.groupclassui.studyreport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.utils.LPRecyclerItemClickSupport;

public final class StudyReportItemListener implements StudyReportListDialog.ReportItemClickListener, LPRecyclerItemClickSupport.OnItemClickListener {
    public final Object target;

    public StudyReportItemListener(Object target) {
        this.target = target;
    }

    @Override // com.baijiayun.groupclassui.studyreport.StudyReportListDialog.ReportItemClickListener
    public void onLoad(LPStudyReportModel lPStudyReportModel) {
        StudyReportActivity.onReportModelSelected((StudyReportActivity) this.target, lPStudyReportModel);
    }

    @Override // com.baijiayun.livecore.utils.LPRecyclerItemClickSupport.OnItemClickListener
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        StudyReportListDialog.onReportItemSelected((StudyReportListDialog) this.target, recyclerView, position, view);
    }
}
