/*
 * Adapts one RxJava Consumer to five StudyReportActivity static handlers. The caseId fixed at
 * construction picks which handler gets each value, and the value is cast to the type that handler
 * takes. A consumer subscribed to a stream of the wrong type therefore fails with
 * ClassCastException on its first emission.
 */
package com.baijiayun.groupclassui.studyreport;

import io.reactivex.functions.Consumer;

import java.util.List;

// Routes an emitted value to the activity handler selected by caseId.
public final class StudyReportActivityConsumer implements Consumer {
    public final int caseId;
    public final StudyReportActivity target;

    public StudyReportActivityConsumer(StudyReportActivity studyReportActivity, int caseId) {
        this.caseId = caseId;
        this.target = studyReportActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                StudyReportActivity.onRequestTaskNoError(this.target, (Throwable) obj);
                return;
            case 1:
                StudyReportActivity.onStudyReportListLoaded(this.target, (List) obj);
                return;
            case 2:
                StudyReportActivity.onStudyReportListError(this.target, (Throwable) obj);
                return;
            case 3:
                StudyReportActivity.onReportStatusChanged(this.target, (Integer) obj);
                return;
            // Any caseId other than 0 to 3 lands here, so the emitted value must be a String.
            default:
                StudyReportActivity.callGetReportStatus(this.target, (String) obj);
                return;
        }
    }
}
