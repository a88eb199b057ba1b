/*
 * Turns one View.OnClickListener into one of seven click handlers chosen by caseId. Values 0 to 5
 * go to StudyReportActivity handlers, and every other value goes to the list dialog's close
 * handler. The target is cast per case, so it must be the activity for 0 to 5 and a
 * StudyReportListDialog otherwise, or the click throws ClassCastException.
 */
package com.baijiayun.groupclassui.studyreport;

import android.view.View;

// Routes a click to the handler selected by caseId.
public final class StudyReportClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public StudyReportClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                StudyReportActivity.onBottomBarClick((StudyReportActivity) this.target, view);
                return;
            case 1:
                StudyReportActivity.onPreviousReportClick((StudyReportActivity) this.target, view);
                return;
            case 2:
                StudyReportActivity.onNextReportClick((StudyReportActivity) this.target, view);
                return;
            case 3:
                StudyReportActivity.onOpenListClick((StudyReportActivity) this.target, view);
                return;
            case 4:
                StudyReportActivity.onRequestReportClick((StudyReportActivity) this.target, view);
                return;
            case 5:
                StudyReportActivity.onCloseImageClick((StudyReportActivity) this.target, view);
                return;
            // Catches every caseId outside 0 to 5, including negative ones.
            default:
                StudyReportListDialog.onCloseDialogClick((StudyReportListDialog) this.target, view);
                return;
        }
    }
}
