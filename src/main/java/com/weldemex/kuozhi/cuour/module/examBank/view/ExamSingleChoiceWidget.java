/*
 * Shows a single-choice question. setData inflates one selectable row per entry in the question's
 * metas and labels it with Const.getMetaLabel of its 0-based index. A tap clears every row and
 * then selects the tapped one. It then posts an EventBus MessageEvent with code 33 carrying the
 * question index, the type and the selected indices as strings; onAnswerData reads the same
 * strings back to restore the selection. In the test paper with doType 6 and a result, or in the
 * QR report with pageSize 6, the options are disabled and the analysis and highlighted answers are
 * shown.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * 单选题
 */
public class ExamSingleChoiceWidget extends BaseExamQuestionWidget implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds the option rows; child i matches metas entry i and the answer string "i".
     */
    public RadioGroup choiceGroup;

    public ExamSingleChoiceWidget(Context context) {
        super(context);
    }

    public ExamSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
    }

    @Override
    public void onAnswerData(ArrayList data) {

        // Selects every row whose index, as a string, appears in data, and leaves the other rows
        // untouched rather than clearing them. For example, data ["1"] selects the second row.
        int childCount = choiceGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = choiceGroup.getChildAt(i);
            for (Object s : data) {
                if (s.equals(String.valueOf(i))) {
                    TextView numTv = childAt.findViewById(R.id.tv_meta_num);
                    TextView contentTv = childAt.findViewById(R.id.tv_content);
                    childAt.setSelected(true);
                    numTv.setSelected(true);
                    contentTv.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    public void setData(QuestionTypeSeq questionSeq, int index, int maxLength) {
        super.setData(questionSeq, index, maxLength);
        choiceGroup = findViewById(R.id.quetion_choice_group);
        ArrayList<String> metas = question.getMetas();
        // When metas is null no rows are added, and the group stays empty.
        if (metas != null) {
            for (int i = 0, len = metas.size(); i < len; i++) {
                String meta = metas.get(i);
                View choiceItemView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                TextView numTv = choiceItemView.findViewById(R.id.tv_meta_num);
                TextView contentTv = choiceItemView.findViewById(R.id.tv_content);
                HtmlSpanned.setHtmlText(contentTv, meta);
                numTv.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                // The label comes from the index as a string, "0" for the first option.
                numTv.setText(Const.getMetaLabel("" + i));
                // Taps on the option text go through ExamBankClickListener's default branch, which
                // calls onClick with the text's parent.
                contentTv.setOnClickListener(new ExamBankClickListener(this,7));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                choiceItemView.setOnClickListener(this);
                choiceGroup.addView(choiceItemView, layoutParams);
            }
        }
        super.initViews();

        //练习模块
        if (choiceGroup.getContext() instanceof ExamTestpaperActivity) {
            // Review mode in the test paper needs both doType 6 and an existing test result.
            if (((ExamTestpaperActivity)getContext()).doType==6 && question.getTestResult()!=null){
                disableChildren(choiceGroup);
                // A ViewStub inflates only once, so the inflated view is cached in
                // placeholderView.
                if (placeholderView==null) {
                    ViewStub stub = findViewById(R.id.quetion_choice_analysis);
                    placeholderView = stub.inflate();
                }
                showAnalysis(placeholderView);
                highlightRadioAnswers(choiceGroup);
            }
        }

        //二维码解析
        if (choiceGroup.getContext() instanceof QRCodeQuestionReportActivity){
            if (((QRCodeQuestionReportActivity)getContext()).pageSize==6){
                disableChildren(choiceGroup);
                if (placeholderView==null) {
                    ViewStub stub = findViewById(R.id.quetion_choice_analysis);
                    placeholderView = stub.inflate();
                }
                showAnalysis(placeholderView);
                highlightRadioAnswers(choiceGroup);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A disabled view only has its click tracked; the selection and the posted answer stay
        // unchanged.
        if (!v.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Resetting every row first keeps at most one option selected.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View childAt = choiceGroup.getChildAt(i);
            TextView numTv = childAt.findViewById(R.id.tv_meta_num);
            TextView contentTv = childAt.findViewById(R.id.tv_content);
            childAt.setSelected(false);
            numTv.setSelected(false);
            contentTv.setSelected(false);
        }
        TextView numTv = v.findViewById(R.id.tv_meta_num);
        TextView contentTv = v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            numTv.setSelected(false);
            contentTv.setSelected(false);
        } else {
            v.setSelected(true);
            numTv.setSelected(true);
            contentTv.setSelected(true);
        }

        Bundle bundle = new Bundle();
        // Sent as questionIndex minus one, matching the index the fill widget posts.
        bundle.putInt("index", questionIndex - 1);
        if (question.getType() == QuestionType.material) {
            bundle.putSerializable("QuestionType", QuestionType.material);
        } else {
            bundle.putSerializable("QuestionType", question.getType());
        }

        int childCount = choiceGroup.getChildCount();
        ArrayList<String> data = new ArrayList<>();
        // Collects the indices of the selected rows as strings. For example, tapping the third
        // option posts ["2"].
        for (int i = 0; i < childCount; i++) {
            View childAt = choiceGroup.getChildAt(i);
            if (childAt.isSelected()) {
                data.add(i + "");
            }
        }
        bundle.putStringArrayList("data", data);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
