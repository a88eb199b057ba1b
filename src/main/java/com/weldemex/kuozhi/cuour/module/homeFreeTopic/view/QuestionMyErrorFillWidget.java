package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;

import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * Fill-in question of the wrong-answer list: one locked row per blank with the user's answer,
 * coloured by its result, and the analysis with each blank's right answer.
 */
public class QuestionMyErrorFillWidget extends BaseQuestionMyErrorWidget {

    @Override
    public void setData(FreeTopicQuestionBean question, int currentIndex, int totalCount) {
        super.setData(question, currentIndex, totalCount);
        initViews();
        if (subQuestion.isDeleted()) {
            return;
        }
        LinearLayout fillLayout = findViewById(R.id.question_fill_layout);
        ArrayList<String> myAnswers = nonNullList(subQuestion.getMyAnswer());
        // Rows follow the blanks of the stem, numbered as initViews numbers them: （1）, （2）.
        Matcher matcher = blankPattern.matcher(subQuestion.getStem());
        for (int i = 0; matcher.find(); i++) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_question_fill, null);
            ((TextView) row.findViewById(R.id.tv_num)).setText(String.format("（%d）", i + 1));
            EditText answerView = row.findViewById(R.id.et_content);
            String myAnswer = i < myAnswers.size() ? myAnswers.get(i) : null;
            answerView.setEnabled(false);
            answerView.setText(TextUtils.isEmpty(myAnswer) ? getResources().getString(R.string.unanswered) : myAnswer);
            answerView.setTextColor(getResources().getColor(answerColor(myAnswer, i)));
            fillLayout.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showAnalysis(((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate());
    }

    /**
     * Yellow for a blank left empty; green when the answer holds one of the right answer's
     * alternatives ("cat|dog"); red otherwise.
     */
    public final int answerColor(String myAnswer, int index) {
        if (TextUtils.isEmpty(myAnswer)) {
            return R.color.yellow;
        }
        if (index < subQuestion.getAnswer().size()) {
            for (String alternative : subQuestion.getAnswer().get(index).split("\\|")) {
                if (myAnswer.contains(alternative)) {
                    return R.color.es_green;
                }
            }
        }
        return R.color.red;
    }

    public QuestionMyErrorFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
