package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.homework.Const;

import java.util.ArrayList;

/**
 * Multiple-choice (and uncertain-choice) question of the wrong-answer list: one locked row per
 * choice, the user's picks and the right options marked, and the analysis shown.
 */
public class QuestionMyErrorChoiceWidget extends BaseQuestionMyErrorWidget {

    public RadioGroup choiceGroup;

    /**
     * Rows are built before initViews, and marked after it. A deleted question gets no rows and no
     * analysis.
     */
    @Override
    public void setData(FreeTopicQuestionBean question, int currentIndex, int totalCount) {
        super.setData(question, currentIndex, totalCount);
        choiceGroup = findViewById(R.id.quetion_choice_group);
        if (!subQuestion.isDeleted()) {
            addOptions();
        }
        initViews();
        if (!subQuestion.isDeleted()) {
            disableChildren(choiceGroup);
            highlightChoices(choiceGroup);
            showAnalysis(((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate());
        }
    }

    /**
     * One row per choice, lettered from A, so a row's position is its answer value ("0" for A).
     */
    public void addOptions() {
        ArrayList<String> choices = subQuestion.getMetas().getChoices();
        for (int i = 0; choices != null && i < choices.size(); i++) {
            addOption(Const.getMetaNum(i + ""), choices.get(i));
        }
    }

    /**
     * Adds a row with its letter and its text, and returns the letter's view.
     */
    public TextView addOption(String letter, String text) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView metaView = row.findViewById(R.id.tv_meta_num);
        metaView.setText(letter);
        HtmlSpanned.setHtmlText((TextView) row.findViewById(R.id.tv_content), text);
        choiceGroup.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return metaView;
    }

    public QuestionMyErrorChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
