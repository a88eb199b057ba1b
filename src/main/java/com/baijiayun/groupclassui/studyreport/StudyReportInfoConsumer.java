/*
 * Delivers a report-info result to its owner. A caseId of 0 expects an LPStudyReportInfo and
 * passes it to the loaded handler, while any other caseId treats the value as a Throwable for the
 * error handler.
 */
package com.baijiayun.groupclassui.studyreport;

import com.baijiayun.livecore.models.studyreport.LPStudyReportInfo;

import io.reactivex.functions.Consumer;

// Routes a loaded report info or an error to the matching handler.
public final class StudyReportInfoConsumer implements Consumer {
    public final int caseId;
    public final StudyReportActivity$1 target;

    public StudyReportInfoConsumer(StudyReportActivity$1 owner, int caseId) {
        this.caseId = caseId;
        this.target = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (this.caseId != 0) {
            StudyReportActivity$1.onReportInfoError(this.target, (Throwable) obj);
        } else {
            StudyReportActivity$1.onReportInfoLoaded(this.target, (LPStudyReportInfo) obj);
        }
    }
}
