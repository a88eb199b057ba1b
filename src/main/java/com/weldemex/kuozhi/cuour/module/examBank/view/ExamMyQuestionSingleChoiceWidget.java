/*
 * Single-choice question view. setQuestion builds one row per option from question.getMetas(), and
 * the first tap on an enabled row records that option and reveals the analysis straight away.
 * onClick clears every row, selects the tapped one and stores its index as the only data entry. It
 * then calls disableChildren, inflates the analysis stub on first use, and calls showAnalysis and
 * highlightAnswers. Unlike the multiple-choice widget, no showAnalysisCheck listener is set here.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.homework.Const;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class ExamMyQuestionSingleChoiceWidget extends BaseExamMyQuestionWidget implements View.OnClickListener {


    /**
     * Start index of the option loops; the stored answer is the row index as a string.
     */
    public static final int DEFAULT_CHOICE=0;

    public RadioGroup choiceGroup;


    public ExamMyQuestionSingleChoiceWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setQuestion(Question question, int index, int count) {
        super.setQuestion(question, index, count);

        choiceGroup = findViewById(R.id.quetion_choice_group);

        ArrayList<String> items = this.question.getMetas();
        // A null metas list adds no rows.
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
                tvMetaNum.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                int num = i;
                String afterChange = Const.getMetaNum(num + "");
                tvMetaNum.setText(afterChange);

                // Taps on the option text go to ExamBankClickListener with code 4 rather than to
                // onClick.
                tvContent.setOnClickListener(new ExamBankClickListener(this, 4));

                //layout
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Clicks elsewhere on the row reach onClick below.
                view.setOnClickListener(this);

                choiceGroup.addView(view, params);
            }
        }

        initView();
    }

    @Override
    public void onClick(View v) {
        // A disabled row only reports the click for tracking; the answer and the analysis stay
        // unchanged.
        if (!v.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Every row is cleared so that at most one stays selected.
        for (int i = DEFAULT_CHOICE; i < choiceGroup.getChildCount(); i++) {
            View childAt = choiceGroup.getChildAt(i);

            TextView tvMetaNum = childAt.findViewById(R.id.tv_meta_num);
            TextView tvContent = childAt.findViewById(R.id.tv_content);
          childAt.setSelected(false);
          tvMetaNum.setSelected(false);
          tvContent.setSelected(false);
        }

        TextView tvMetaNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);

        // The loop above has just cleared v too, so this reads false and the else branch runs; a
        // tap always selects the row.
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

        // At most one row is selected here, so the data is either empty or a single index; for
        // example, tapping the third row stores ["2"].
        ArrayList<String> dataList = new ArrayList<>();
        for (int i = DEFAULT_CHOICE; i < choiceGroup.getChildCount(); i++) {
            View childAt = choiceGroup.getChildAt(i);
            if (childAt.isSelected()){
                dataList.add(i+"");
            }
        }

        question.setAnswer(!dataList.isEmpty());
        question.setData(dataList);

        // Recording, locking and showing the analysis all happen in one tap; contentView caches
        // the inflated stub because a ViewStub inflates only once.
        disableChildren(choiceGroup);

        if (contentView == null) {
            ViewStub viewStub = findViewById(R.id.quetion_choice_analysis);
            contentView = viewStub.inflate();
        }
        showAnalysis(contentView);
        highlightAnswers(choiceGroup);

        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
