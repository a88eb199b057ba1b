/*
 * Shows a multiple-choice question as one tappable row per option inside optionGroup and reports
 * which options are picked. setData builds the rows. In the review modes of the two host
 * activities, it also locks them and shows the analysis. optionGroup is only set in setData, so
 * setData must run before onAnswerData or onClick. Rows toggle independently, so any number may be
 * selected, and each tap posts the position of every selected row, as a string, on the default
 * EventBus with code 33; onAnswerData restores a saved selection from the same position strings.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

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
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.weldemex.kuozhi.homework.Const;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExamQuestionChoiceWidget extends BaseExamQuestionWidget implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds one inflated row per option, in option order, so a child's position is the option
     * index used in answers.
     */
    public RadioGroup optionGroup;

    public ExamQuestionChoiceWidget(Context context) {
        super(context);
    }

    public ExamQuestionChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init() {

    }

    @Override
    public final void onAnswerData(ArrayList answerData) {
        int count = optionGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = optionGroup.getChildAt(i);
            for (Object value : answerData) {
                if (value.equals(i + "")) {
                    TextView tvMetaNum = childView.findViewById(R.id.tv_meta_num);
                    TextView tvContent = childView.findViewById(R.id.tv_content);
                    childView.setSelected(true);
                    tvMetaNum.setSelected(true);
                    tvContent.setSelected(true);
                    // One match settles this row; move on to the next row.
                    break;
                }
            }

        }
    }

    @Override
    public final void setData(QuestionTypeSeq question, int score, int index) {
        super.setData(question, score, index);

        optionGroup = findViewById(R.id.quetion_choice_group);
        ArrayList<String> answerList = this.question.getMetas();
        if (answerList != null) {
            for (int i = 0, len = answerList.size(); i < len; i++) {
                String answer = answerList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                TextView num = view.findViewById(R.id.tv_meta_num);
                TextView option = view.findViewById(R.id.tv_content);
                HtmlSpanned.setHtmlText(option, answer);
                // The zero-based position, e.g. "2" for the third option, goes through
                // Const.getMetaNum to get the row's label.
                String metaNum = "" + i;
                metaNum = Const.getMetaNum(metaNum);
                num.setText(metaNum);
                // The content text has its own listener, which makes it clickable, so taps on the
                // text go there rather than to onClick on the row.
                option.setOnClickListener(new ExamBankClickListener(this, 5));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setOnClickListener(this);
                optionGroup.addView(view, params);
            }
        }

        initViews();

        Context className = optionGroup.getContext();
        // Review display in the test-paper activity needs doType 6 and a test result already on
        // the question.
        if (className instanceof ExamTestpaperActivity) {
            if (((ExamTestpaperActivity) getContext()).doType == 6) {
                if (this.question.getTestResult() != null) {
                    disableChildren(optionGroup);
                    // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so
                    // the inflated view is kept in placeholderView and reused.
                    if (placeholderView == null) {
                        placeholderView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                    }
                    showAnalysis(placeholderView);
                    highlightRadioAnswers(optionGroup);
                }
            }
        }

        // In the report activity a pageSize of 6 alone turns on the same locked review display,
        // with no test-result check.
        if (className instanceof QRCodeQuestionReportActivity) {
            if (((QRCodeQuestionReportActivity) getContext()).pageSize == 6) {
                disableChildren(optionGroup);
                if (placeholderView == null) {
                    placeholderView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                showAnalysis(placeholderView);
                highlightRadioAnswers(optionGroup);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Disabled rows neither change selection nor post an answer; the click is still tracked.
        if (!v.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        TextView tvMetaNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        // Toggles only this row; the other rows keep their state.
        if (v.isSelected()) {
            v.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        } else {
            v.setSelected(true);
            tvMetaNum.setSelected(true);
            tvContent.setSelected(true);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("index", questionIndex - 1);
        if (question.getType() == QuestionType.material) {
            bundle.putSerializable("QuestionType", QuestionType.material);
        } else {
            bundle.putSerializable("QuestionType", question.getType());
        }
        int count = optionGroup.getChildCount();
        ArrayList<String> answList = new ArrayList<>();
        // E.g. rows 1 and 3 selected give ["1","3"]; with none selected, an empty list is still
        // posted.
        for (int i = 0; i < count; i++) {
            View childView = optionGroup.getChildAt(i);
            if (childView.isSelected())
                answList.add(i + "");
        }
        bundle.putStringArrayList("data", answList);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
