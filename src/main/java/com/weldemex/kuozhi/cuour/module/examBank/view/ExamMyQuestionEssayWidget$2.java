/*
 * Click listener on the essay widget's score view: it opens the score picker built in setQuestion
 * and then reports the click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ExamMyQuestionEssayWidget$2 implements View.OnClickListener {
    public final ExamMyQuestionEssayWidget widget;

    public ExamMyQuestionEssayWidget$2(ExamMyQuestionEssayWidget examMyQuestionEssayWidget) {
        this.widget = examMyQuestionEssayWidget;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // picker is created before this listener is attached, so it is non-null here.
        this.widget.picker.show();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
