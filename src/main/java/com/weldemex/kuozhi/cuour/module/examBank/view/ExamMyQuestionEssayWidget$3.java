/*
 * Show-analysis handler for the essay widget: it stops further score changes, reveals the analysis
 * and marks the question answered.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.view.View;
import android.view.ViewStub;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ExamMyQuestionEssayWidget$3 implements View.OnClickListener {
    public final ExamMyQuestionEssayWidget widget;

    public ExamMyQuestionEssayWidget$3(ExamMyQuestionEssayWidget examMyQuestionEssayWidget) {
        this.widget = examMyQuestionEssayWidget;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Once scoreView2 is unclickable the picker can no longer be opened, so the score chosen
        // so far becomes final.
        this.widget.scoreView2.setClickable(false);
        // The stub inflates only once; later clicks reuse contentView.
        if (this.widget.contentView == null) {
            this.widget.contentView = ((ViewStub) this.widget.findViewById(R.id.quetion_choice_analysis)).inflate();
        }
        this.widget.showAnalysis(this.widget.contentView);
        // The question is marked answered even if no score was picked; its data is left as it is.
        this.widget.question.setAnswer(true);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
