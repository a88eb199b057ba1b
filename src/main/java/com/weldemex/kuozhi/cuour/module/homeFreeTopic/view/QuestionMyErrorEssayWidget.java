package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;

import java.util.ArrayList;

/**
 * Essay question of the wrong-answer list: the score the user gave themselves and the analysis
 * with the right answer.
 */
public class QuestionMyErrorEssayWidget extends BaseQuestionMyErrorWidget {

    @Override
    public void setData(FreeTopicQuestionBean question, int currentIndex, int totalCount) {
        super.setData(question, currentIndex, totalCount);
        initViews();
        // The user's answer to an essay is the score picked for it, e.g. ["3"].
        ArrayList<String> myAnswer = nonNullList(subQuestion.getMyAnswer());
        ((TextView) findViewById(R.id.tv_select_score)).setText(myAnswer.isEmpty() ? "" : myAnswer.get(0) + "分");
        if (subQuestion.isDeleted()) {
            findViewById(R.id.ll_select_score).setVisibility(GONE);
        } else {
            showAnalysis(((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate());
        }
    }

    public QuestionMyErrorEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
