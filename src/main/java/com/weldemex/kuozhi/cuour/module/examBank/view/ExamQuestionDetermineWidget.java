/*
 * Shows a true/false question as exactly two tappable rows in optionGroup and reports the choice
 * as a single-choice answer. setData builds the rows, the first labelled 正确 and the second 错误. In
 * the review modes of the two host activities, it also locks them and shows the analysis. onClick
 * keeps exactly one row selected and posts "1" for the first row or "0" for the second on the
 * default EventBus with code 33; onAnswerData restores that same encoding. optionGroup is only set
 * in setData, so that call has to come first.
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

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExamQuestionDetermineWidget extends BaseExamQuestionWidget implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public RadioGroup optionGroup;

    public ExamQuestionDetermineWidget(Context context) {
        super(context);
    }

    public ExamQuestionDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init() {

    }

    @Override
    public final void onAnswerData(ArrayList answerData) {
        if (optionGroup.getChildCount() >= 2) {
            if ("1".equals(answerData.get(0))) {
                View childView = optionGroup.getChildAt(0);
                TextView tvMetaNum = childView.findViewById(R.id.tv_meta_num);
                TextView tvContent = childView.findViewById(R.id.tv_content);
                childView.setSelected(true);
                tvMetaNum.setSelected(true);
                tvContent.setSelected(true);
            } else {
                View childView = optionGroup.getChildAt(1);
                TextView tvMetaNum = childView.findViewById(R.id.tv_meta_num);
                TextView tvContent = childView.findViewById(R.id.tv_content);
                childView.setSelected(true);
                tvMetaNum.setSelected(true);
                tvContent.setSelected(true);
            }
        }
    }

    @Override
    public final void setData(QuestionTypeSeq question, int score, int index) {
        super.setData(question, score, index);
        optionGroup = findViewById(R.id.quetion_choice_group);
        // Always two rows; a row's position later decides the answer value, 0 giving "1" and 1
        // giving "0".
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
            TextView num = view.findViewById(R.id.tv_meta_num);
            TextView option = view.findViewById(R.id.tv_content);
            if (i == 0) {
                option.setText("正确");
            } else {
                option.setText("错误");
            }
            // Unlike the choice widget, no Const.getMetaNum label is set; the number view only
            // gets the radio-button background.
            num.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
            // The text view gets its own listener, which makes it clickable, so taps on the label
            // go there rather than to onClick on the row.
            option.setOnClickListener(new ExamBankClickListener(this, 6));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setOnClickListener(this);
            optionGroup.addView(view, params);
        }

        initViews();

        Context className = optionGroup.getContext();
        if (className instanceof ExamTestpaperActivity) {
            // Review display here needs doType 6 and a stored test result on the question.
            if (((ExamTestpaperActivity) getContext()).doType == 6) {
                if (this.question.getTestResult() != null) {
                    disableChildren(optionGroup);
                    // A ViewStub inflates only once and then leaves the hierarchy, so the inflated
                    // view is cached in placeholderView.
                    if (placeholderView == null) {
                        placeholderView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                    }
                    showAnalysis(placeholderView);
                    highlightRadioAnswers(optionGroup);
                }
            }
        }

        if (className instanceof QRCodeQuestionReportActivity) {
            // In the report activity a pageSize of 6 alone locks the rows and shows the analysis.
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
        // Clear every row first so that at most one stays selected.
        int count = optionGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = optionGroup.getChildAt(i);
            TextView tvMetaNum = childView.findViewById(R.id.tv_meta_num);
            TextView tvContent = childView.findViewById(R.id.tv_content);
            childView.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        }
        TextView tvMetaNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        // The loop above has already cleared the clicked row, so it is now unselected and gets
        // selected here. Tapping the chosen row again therefore keeps it chosen rather than
        // clearing the answer.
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
        int count1 = optionGroup.getChildCount();
        ArrayList<String> answList = new ArrayList<>();
        // Encode the single selected row: the first row gives "1" and the second gives "0", e.g.
        // tapping the second row posts ["0"].
        for (int i = 0; i < count1; i++) {
            View childView = optionGroup.getChildAt(i);
            if (childView.isSelected()) {
                if (i == 0) {
                    answList.add("1");
                } else {
                    answList.add("0");
                }
            }
        }
        bundle.putStringArrayList("data", answList);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
