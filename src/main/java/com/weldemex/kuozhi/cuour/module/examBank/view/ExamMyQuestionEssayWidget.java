/*
 * Essay question view in which the user grades their own answer. setQuestion builds a one-column
 * score picker, opens it from scoreView2, and wires showAnalysisCheck to reveal the analysis. The
 * chosen score is written to the question by ExamMyQuestionEssayWidget$1.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.weldemex.commonlib.util.pickerView.OptionOnePicker;
import com.weldemex.commonlib.util.pickerView.PickerBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;

import java.util.ArrayList;

public class ExamMyQuestionEssayWidget extends BaseExamMyQuestionWidget {

    public TextView scoreView2;
    public OptionOnePicker picker;

    public ExamMyQuestionEssayWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setQuestion(Question question, int index, int count) {
        super.setQuestion(question, index, count);

        scoreView2 = findViewById(R.id.tv_select_score);

        ArrayList<PickerBean> items = new ArrayList<>();
        // Scores run from 0 through getScore() inclusive, so a 5-point question offers 6 items;
        // each item's id equals its score.
        for (int i = 0; i <= this.question.getScore(); i++) {
            // Score 0 is labelled "0分" with a note that the question will be judged wrong.
            if (i == 0) {
                items.add(new PickerBean(i, 0 + "分\t" + "将判定为错题"));
            } else {
                items.add(new PickerBean(i, androidx.constraintlayout.motion.widget.a_2.i(i, "分")));
            }
        }

        OptionOnePicker.ResultHandler resultHandler = new ExamMyQuestionEssayWidget$1(this);

        picker = new OptionOnePicker(context, items, resultHandler);
        //设置标题和一级选项
        picker.setTitle("选择分数");
        // Options and dialog are initialised once here, after the title is set and before
        // scoreView2 can open the picker.
        picker.initOptions();
        picker.initDialog();

        scoreView2.setOnClickListener(new ExamMyQuestionEssayWidget$2(this));


        initView();

        showAnalysisCheck.setOnClickListener(new ExamMyQuestionEssayWidget$3(this));
    }
}
