/*
 * Opens the essay widget's score picker when the score text is tapped, then hands the click to the
 * click-tracking helper.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ExamQuestionEssayWidget$2 implements View.OnClickListener {
    public final ExamQuestionEssayWidget widget;

    public ExamQuestionEssayWidget$2(ExamQuestionEssayWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        widget.scorePicker.show();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
