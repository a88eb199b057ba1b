/*
 * Renders a single-choice homework question as tappable option rows and posts the selected option
 * indices on the event bus after each tap. bindQuestion builds the rows from the option texts and,
 * in a review state, locks them and shows analysis and correctness. restoreAnswer reselects rows
 * from saved index strings. Both onClick and restoreAnswer read choiceGroup, so bindQuestion must
 * run first.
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

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.homework.Const;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionHomeworkSingleChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    public static final int CHOICE_TYPE = 0;
    public RadioGroup choiceGroup;

    public QuestionHomeworkSingleChoiceWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bindQuestion(HomeworkQuestionBean question, int questionNumber, int isSubQuestion) {
        super.bindQuestion(question, questionNumber, isSubQuestion);
        choiceGroup = findViewById(R.id.quetion_choice_group);
        // The group is cleared first so that rebinding the same widget does not stack a second set
        // of rows.
        choiceGroup.removeAllViews();
        ArrayList<String> list = this.question.getMetas();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String content = list.get(i);
                // Rows are inflated with no parent, which is why explicit
                // match-parent/wrap-content params are passed to addView below.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_homework_question_checkbox, null);
                TextView textIndex = itemView.findViewById(R.id.tv_meta_num);
                TextView textContent = itemView.findViewById(R.id.tv_content);
                HtmlSpanned.setHtmlText(textContent, content);
                textIndex.setBackgroundResource(R.drawable.sel_homework_radiobutton_bg);
                // The label is looked up from the zero-based index as a string, so the first
                // option passes "0".
                textIndex.setText(Const.getOptionLabel(i + ""));
                // Tapping the option text calls this widget's onClick with the row as the view, so
                // text taps and row taps behave the same.
                textContent.setOnClickListener(new WidgetClickListener(this, 3));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setOnClickListener(this);
                choiceGroup.addView(itemView, layoutParams);
            }

        }
        setupBaseViews();
        // Options are locked and analysis and correctness are shown only when the host is a
        // HomeworkQuestionActivity with status 1 and the question already has a result.
        if (choiceGroup.getContext() instanceof HomeworkQuestionActivity &&
                ((HomeworkQuestionActivity) getContext()).status == 1) {
            if (this.question.getResult() != null) {
                BaseHomeworkQuestionWidget.lockChoices(choiceGroup);
                // A ViewStub can be inflated only once, so the inflated view is kept and reused on
                // later binds.
                if (analysisView == null) {
                    ViewStub stub = findViewById(R.id.quetion_choice_analysis);
                    analysisView = stub.inflate();
                }
                showAnalysis(analysisView);
                showCorrectness(choiceGroup);
            }
        }

    }

    @Override
    public final void prepareView() {

    }

    @Override
    public final void onClick(View v) {
        // A disabled row only gets tracked; selection and the event are skipped.
        if (!v.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Every row and its two text views are deselected first, so after this click at most one
        // row stays selected.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View view = choiceGroup.getChildAt(i);
            TextView tvNum = view.findViewById(R.id.tv_meta_num);
            TextView tvContent = view.findViewById(R.id.tv_content);
            view.setSelected(false);
            tvNum.setSelected(false);
            tvContent.setSelected(false);
        }
        TextView tvNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            tvNum.setSelected(false);
            tvContent.setSelected(false);
        } else {
            v.setSelected(true);
            tvNum.setSelected(true);
            tvContent.setSelected(true);
        }
        Bundle bundle = new Bundle();
        // The index is zero-based: question number 3 is sent as 2.
        bundle.putInt("index", questionNumber - 1);
        bundle.putSerializable("QuestionType", question.getType());
        int count = choiceGroup.getChildCount();
        ArrayList<String> dataList = new ArrayList<>();
        // Collects the positions of selected rows as strings; selecting the third row gives ["2"].
        for (int i = 0; i < count; i++) {
            View view = choiceGroup.getChildAt(i);
            if (view.isSelected()) {
                dataList.add(i + "");
            }
        }
        bundle.putStringArrayList("data", dataList);
        // The bundle carries index, QuestionType and data under event code 33.
        EventBus.getDefault().post(new MessageEvent<Bundle>(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void restoreAnswer(ArrayList<String> list) {
        int count = choiceGroup.getChildCount();
        // Marks each row whose position appears in the list as a string; for example, ["1"]
        // selects the second row. Rows not listed keep their current state, and the list must be
        // non-null.
        for (int i = 0; i < count; i++) {
            View view = choiceGroup.getChildAt(i);
            int indexSize = list.size();
            for (int j = 0; j < indexSize; j++) {
                Object index = list.get(j);
                if (!index.equals(String.valueOf(i))) {
                    continue;
                }
                TextView tvNum = view.findViewById(R.id.tv_meta_num);
                TextView tvContent = view.findViewById(R.id.tv_content);
                view.setSelected(true);
                tvNum.setSelected(true);
                tvContent.setSelected(true);
                break;
            }
        }
    }
}
