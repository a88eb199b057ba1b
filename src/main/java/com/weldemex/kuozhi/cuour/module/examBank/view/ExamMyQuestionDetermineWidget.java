/*
 * True/false question view. setQuestion adds exactly two rows to choiceGroup: "正确" (correct) first
 * and "错误" (wrong) second. onClick records the tapped row and reveals the analysis in the same
 * tap, storing "1" for the first row and "0" for the second. A click clears every row, selects the
 * tapped one, writes the data, then calls disableChildren, inflates the analysis stub on first
 * use, and calls showAnalysis and highlightAnswers. There is no isEnabled guard, unlike the choice
 * widgets.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class ExamMyQuestionDetermineWidget extends BaseExamMyQuestionWidget implements View.OnClickListener {

    public RadioGroup choiceGroup;

    public ExamMyQuestionDetermineWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setQuestion(Question question, int index, int count) {
        super.setQuestion(question, index, count);
        choiceGroup = findViewById(R.id.quetion_choice_group);

        // The row count is fixed at two; the value mapping in onClick relies on index 0 being the
        // "correct" row.
        int size = 2;
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);

            TextView tvMetaNum = view.findViewById(R.id.tv_meta_num);
            TextView tvContent = view.findViewById(R.id.tv_content);

            if (i == 0) {
                tvContent.setText("正确");
            } else {
                tvContent.setText("错误");
            }

            // The number label gets the radio-button background but, unlike the choice widgets, no
            // number text.
            tvMetaNum.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            view.setOnClickListener(this);

            choiceGroup.addView(view, params);
        }

        initView();
    }

    @Override
    public void onClick(View v) {

        // Every row is cleared first so that only one can end up selected.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View childAt = choiceGroup.getChildAt(i);

            TextView tvMetaNum = childAt.findViewById(R.id.tv_meta_num);
            TextView tvContent = childAt.findViewById(R.id.tv_content);
            childAt.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        }

        TextView tvMetaNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);

        // The loop above has just cleared every row, v included, so this reads false and the else
        // branch runs; a tap never deselects.
        boolean selected = v.isSelected();
        if (selected) {
            v.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        } else {
            v.setSelected(true);
            tvMetaNum.setSelected(true);
            tvContent.setSelected(true);
        }

        // Row position maps to a value: tapping "正确" stores ["1"] and tapping "错误" stores ["0"].
        ArrayList<String> dataList = new ArrayList<>();
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View childAt = choiceGroup.getChildAt(i);
            if (childAt.isSelected()) {
                if (i == 0) {
                    dataList.add("1");
                } else {
                    dataList.add("0");
                }
            }
        }

        question.setAnswer(!dataList.isEmpty());
        question.setData(dataList);

        // The answer is written before this point, and the analysis is shown in the same tap; the
        // stub is inflated only while contentView is still null, because a ViewStub inflates once.
        disableChildren(choiceGroup);

        if (contentView == null) {
            ViewStub viewStub = findViewById(R.id.quetion_choice_analysis);
            contentView = viewStub.inflate();
        }
        showAnalysis(contentView);
        highlightAnswers(choiceGroup);

        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
