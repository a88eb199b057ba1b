/*
 * Click handler for the multiple-choice widget's show-analysis control. It calls disableChildren
 * on the option group, inflates the analysis ViewStub on first use and keeps it in contentView,
 * then calls showAnalysis and highlightAnswers and reports the click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.view.View;
import android.view.ViewStub;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ExamMyQuestionChoiceWidget$1 implements View.OnClickListener {
    public final ExamMyQuestionChoiceWidget widget;

    public ExamMyQuestionChoiceWidget$1(ExamMyQuestionChoiceWidget examMyQuestionChoiceWidget) {
        this.widget = examMyQuestionChoiceWidget;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BaseExamMyQuestionWidget.disableChildren(this.widget.choiceGroup);
        // A ViewStub inflates only once, so the inflated view is cached in contentView and reused
        // on later clicks.
        if (this.widget.contentView == null) {
            this.widget.contentView = ((ViewStub) this.widget.findViewById(R.id.quetion_choice_analysis)).inflate();
        }
        this.widget.showAnalysis(this.widget.contentView);
        this.widget.highlightAnswers(this.widget.choiceGroup);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
