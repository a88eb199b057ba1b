/*
 * Multiple-choice question view. setQuestion builds one row per option string from
 * question.getMetas() inside choiceGroup, and onClick toggles a row and rebuilds the question's
 * answer data from the state of every row. Unlike the single-choice and true/false widgets, a
 * click on a row does not call disableChildren or show the analysis. That happens only when
 * showAnalysisCheck is clicked, through ExamMyQuestionChoiceWidget$1. setQuestion must run before
 * any click, since it assigns choiceGroup.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.homework.Const;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class ExamMyQuestionChoiceWidget extends BaseExamMyQuestionWidget implements View.OnClickListener {

    /**
     * Start index of the option loops; option i is stored in the answer data as the string of i.
     */
    public static final int DEFAULT_CHOICE=0;

    public RadioGroup choiceGroup;

    public ExamMyQuestionChoiceWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setQuestion(Question question, int index, int count) {
        super.setQuestion(question, index, count);

        choiceGroup = findViewById(R.id.quetion_choice_group);

        ArrayList<String> items = this.question.getMetas();

        // A null metas list adds no rows and leaves the group empty.
        if (items != null) {
            int size = items.size();
            for (int i = DEFAULT_CHOICE; i < size; i++) {
                String text = items.get(i);
                //动态addView,一个选项一个checkbox
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);

                TextView tvMetaNum = view.findViewById(R.id.tv_meta_num);
                TextView tvContent = view.findViewById(R.id.tv_content);

                HtmlSpanned.setHtmlText(tvContent, text);

                //设置编号
                int num = i;
                // The row label is Const.getMetaNum applied to the zero-based index as a string.
                String afterChange = Const.getMetaNum(num + "");
                tvMetaNum.setText(afterChange);

                // Taps on the option text go to ExamBankClickListener with code 3 rather than to
                // this widget's onClick.
                tvContent.setOnClickListener(new ExamBankClickListener(this, 3));

                //layout
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Clicks elsewhere on the row reach onClick below.
                view.setOnClickListener(this);

                choiceGroup.addView(view, params);
            }

        }

        initView();

        // Revealing the analysis is left to this listener, which also passes the option group to
        // disableChildren.
        showAnalysisCheck.setOnClickListener(new ExamMyQuestionChoiceWidget$1(this));
    }

    @Override
    public void onClick(View v) {
        // A disabled row only reports the click for tracking and leaves the answer unchanged.
        if (!v.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        TextView tvMetaNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);

         // The row, its number label and its text share one selected state so their selectors
         // change together; a second click on a selected row clears it.
         boolean selected = v.isSelected();

         if (selected){
             v.setSelected(false);
             tvMetaNum.setSelected(false);
             tvContent.setSelected(false);
         } else {
             v.setSelected(true);
             tvMetaNum.setSelected(true);
             tvContent.setSelected(true);
         }

         // The answer is rebuilt from scratch on every click, in row order: selecting row 2 and
         // then row 0 stores ["0", "2"].
         ArrayList<String> dataList = new ArrayList<>();
         for (int i = DEFAULT_CHOICE; i < choiceGroup.getChildCount(); i++) {
              View childAt = choiceGroup.getChildAt(i);
              if (childAt.isSelected()){
                  dataList.add(i+"");
              }
         }

         // Answered is true when at least one row is selected; clearing the last selected row
         // stores an empty list and marks the question unanswered.
         question.setAnswer(!dataList.isEmpty());
         question.setData(dataList);

        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
