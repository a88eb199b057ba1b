/*
 * Picker result handler for the essay widget: it shows the chosen score in scoreView2 and stores
 * that score as the question's only data entry.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import com.weldemex.commonlib.util.pickerView.OptionOnePicker;
import com.weldemex.commonlib.util.pickerView.PickerBean;

import java.util.ArrayList;

class ExamMyQuestionEssayWidget$1 implements OptionOnePicker.ResultHandler {
    public final ExamMyQuestionEssayWidget widget;

    public ExamMyQuestionEssayWidget$1(ExamMyQuestionEssayWidget examMyQuestionEssayWidget) {
        this.widget = examMyQuestionEssayWidget;
    }

    @Override // com.weldemex.commonlib.util.pickerView.OptionOnePicker.ResultHandler
    public void handle(PickerBean pickerBean) {
        // pickerBean.id is the score, from 0 up to the question's score, as built in
        // ExamMyQuestionEssayWidget.setQuestion.
        this.widget.scoreView2.setText(pickerBean.id + "");
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(pickerBean.id + "");
        // The list always holds exactly one entry here, so the question is always marked answered,
        // even for a score of 0.
        this.widget.question.setAnswer(arrayList.isEmpty() ^ true);
        this.widget.question.setData(arrayList);
    }
}
