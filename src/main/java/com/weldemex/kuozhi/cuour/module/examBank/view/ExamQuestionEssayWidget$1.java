/*
 * Receives the score chosen in the essay widget's score picker, writes the chosen entry's id into
 * scoreText, and posts the widget's answer so the new score is sent.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import com.weldemex.commonlib.util.pickerView.OptionOnePicker;
import com.weldemex.commonlib.util.pickerView.PickerBean;

class ExamQuestionEssayWidget$1 implements OptionOnePicker.ResultHandler {
    public final ExamQuestionEssayWidget widget;

    public ExamQuestionEssayWidget$1(ExamQuestionEssayWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void handle(PickerBean pickerBean) {
        widget.scoreText.setText("" + pickerBean.id);
        widget.postAnswer();
    }
}
