/*
 * Shows a true/false question as exactly two rows in a RadioGroup: the first reads 正确 ("correct")
 * and the second 错误 ("wrong"). Selection is stored in the selected flag of each row and of its
 * TextViews. A tap clears both rows before marking the tapped one, so at most one row is ever
 * selected. The answer is posted on the EventBus as "1" for the first row and "0" for the second.
 * restoreAnswer turns that code back into a selection, so it must run after bindQuestion has built
 * the rows. As with the choice widget, status 1 plus an existing result locks the rows and shows
 * the analysis.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionHomeworkDetermineWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    public RadioGroup choiceGroup;

    public QuestionHomeworkDetermineWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void prepareView() {

    }

    @Override
    public final void restoreAnswer(ArrayList<String> results) {
        // The guard skips restoring when fewer than two rows exist. Otherwise results must have at
        // least one entry, because get(0) on an empty list throws.
        if (choiceGroup.getChildCount() >= 2) {
            // Only "1" selects the first row. Any other first entry, including "0" or a null
            // element, selects the second row.
            if ("1".equals(results.get(0))) {
                View childView = choiceGroup.getChildAt(0);
                TextView num = childView.findViewById(R.id.tv_meta_num);
                TextView content = childView.findViewById(R.id.tv_content);
                childView.setSelected(true);
                num.setSelected(true);
                content.setSelected(true);
            } else {
                View childView = choiceGroup.getChildAt(1);
                TextView num = childView.findViewById(R.id.tv_meta_num);
                TextView content = childView.findViewById(R.id.tv_content);
                childView.setSelected(true);
                num.setSelected(true);
                content.setSelected(true);
            }
        }
    }


    @Override
    public final void bindQuestion(HomeworkQuestionBean questionBean, int index, int questionCount) {
        super.bindQuestion(questionBean, index, questionCount);
        choiceGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        choiceGroup.removeAllViews();
        // The row count is fixed at two, and the row order defines the answer code posted in
        // onClick.
        for (int i = 0; i < 2; i++) {
            View child = LayoutInflater.from(context).inflate(R.layout.item_homework_question_checkbox, null);
            TextView num = child.findViewById(R.id.tv_meta_num);
            TextView content = child.findViewById(R.id.tv_content);
            if (i == 0) {
                content.setText("正确");
            } else {
                content.setText("错误");
            }
            // Here num gets a radio-style background selector and no label text, unlike the
            // lettered rows of the choice widget.
            num.setBackgroundResource(R.drawable.sel_homework_radiobutton_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            child.setOnClickListener(this);
            choiceGroup.addView(child, layoutParams);
        }
        super.setupBaseViews();
        if (choiceGroup.getContext() instanceof HomeworkQuestionActivity && ((HomeworkQuestionActivity) getContext()).status == 1
                && question.getResult() != null) {
            BaseHomeworkQuestionWidget.lockChoices(choiceGroup);
            // The inflated analysis view is kept because a ViewStub cannot be inflated a second
            // time.
            if (analysisView == null) {
                ViewStub analysis = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                analysisView = analysis.inflate();
            }
            showAnalysis(analysisView);
            showCorrectness(choiceGroup);
        }
    }

    @Override
    public final void onClick(View view) {
        // Clearing every row first keeps the selection to a single row.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View childView = choiceGroup.getChildAt(i);
            TextView num = childView.findViewById(R.id.tv_meta_num);
            TextView content = childView.findViewById(R.id.tv_content);
            childView.setSelected(false);
            num.setSelected(false);
            content.setSelected(false);
        }


        TextView num = view.findViewById(R.id.tv_meta_num);
        TextView content = view.findViewById(R.id.tv_content);
        // The loop above has already cleared every row, and view is always one of them, so this
        // test is false and the tapped row always ends up selected.
        if (view.isSelected()) {
            view.setSelected(false);
            num.setSelected(false);
            content.setSelected(false);
        } else {
            view.setSelected(true);
            num.setSelected(true);
            content.setSelected(true);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("index", questionNumber - 1);
        bundle.putSerializable("QuestionType", question.getType());
        int childCount = choiceGroup.getChildCount();
        ArrayList<String> params = new ArrayList<>();
        // Maps the row position to the answer code. Tapping the second row posts data ["0"], and
        // the list never holds more than one entry.
        for (int i = 0; i < childCount; i++) {
            View childView = choiceGroup.getChildAt(i);
            if (childView.isSelected()) {
                if (i == 0) {
                    //正确
                    params.add("1");
                } else {
                    params.add("0");
                }
            }
        }
        bundle.putStringArrayList("data", params);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
