/*
 * Fill-in-the-blank question view. setQuestion counts the blanks in the stem with blankPattern,
 * adds one numbered EditText row per blank to fillLayout, and hands showAnalysisCheck to
 * ExamMyQuestionFillWidget$1. answerWatcher, shared by every row, rewrites the question's data
 * with the text of all rows whenever any row changes, so the data list is always in row order.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;

import java.util.ArrayList;
import java.util.regex.Matcher;

public class ExamMyQuestionFillWidget extends BaseExamMyQuestionWidget {

    public LinearLayout fillLayout;

    public ExamMyQuestionFillWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setQuestion(Question question, int index, int count) {
        super.setQuestion(question, index, count);

        fillLayout = findViewById(R.id.question_fill_layout);

        String stem = this.question.getStem();
        Matcher matcher = blankPattern.matcher(stem);
        int blankNum = 0;
        // Each match of blankPattern in the stem counts as one blank; a stem with three matches
        // gets rows (1) to (3), and a stem with none gets no rows.
        while (matcher.find()) {
            blankNum++;
        }

        // Clearing first keeps a second setQuestion call from stacking duplicate rows.
        fillLayout.removeAllViews();

        for (int i = 1; i <= blankNum; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_fill, null);

            TextView tvNum = view.findViewById(R.id.tv_num);
            EditText etContent = view.findViewById(R.id.et_content);

            //设置编号
            tvNum.setText(String.format("（%d）", i));

            etContent.addTextChangedListener(answerWatcher);

            //layout
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            fillLayout.addView(view, params);
        }

        initView();

        showAnalysisCheck.setOnClickListener(new ExamMyQuestionFillWidget$1(this));
    }

    /**
     * This field is initialised when the object is created, so it already exists when setQuestion
     * attaches it to each row.
     */
    public final TextWatcher answerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            ArrayList<String> dataList = new ArrayList<>();
            // Every row is read on each change, not just the edited one, so an edit in blank 2
            // still stores all blanks.
            for (int i = 0; i < fillLayout.getChildCount(); i++) {
                View childAt = fillLayout.getChildAt(i);

                EditText etContent = childAt.findViewById(R.id.et_content);
                String answer = etContent.getText().toString();
                dataList.add(answer);
            }

            // This is true whenever at least one row exists, even if every row is empty; the data
            // then holds empty strings.
            question.setAnswer(!dataList.isEmpty());
            question.setData(dataList);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
