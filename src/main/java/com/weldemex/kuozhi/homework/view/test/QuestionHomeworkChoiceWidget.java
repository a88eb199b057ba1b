/*
 * Shows a choice question in which several options can be picked at once, one row per option
 * string from the question. Each row is marked picked through the selected flag on the row and on
 * its two TextViews, not through RadioGroup checking, so any number of rows can be selected. Each
 * tap flips the tapped row and then posts the positions of all selected rows on the EventBus.
 * restoreAnswer does the reverse, so it needs bindQuestion to have filled choiceGroup first. When
 * the host activity's status is 1 and the question already has a result, bindQuestion locks the
 * rows and shows the analysis.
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

public class  QuestionHomeworkChoiceWidget  extends BaseHomeworkQuestionWidget implements View.OnClickListener {

    /**
     * Offset added to each row's position to build its label string, so with 0 the rows get "0",
     * "1", "2" and so on.
     */
    public static final int initialIndex = 0;

    /**
     * Assigned in bindQuestion and null before that, so restoreAnswer or onClick called earlier
     * throws NullPointerException.
     */
    public RadioGroup choiceGroup;

    public QuestionHomeworkChoiceWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void prepareView() {
    }

    @Override
    public final void restoreAnswer(ArrayList<String> results) {
        // A row is selected when any entry equals its position as a string, so ["0","2"] selects
        // the first and third rows. Rows that are not listed keep whatever state they had, and
        // entries beyond the row count are ignored.
        int childCount = choiceGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = choiceGroup.getChildAt(i);
            for (String data : results) {
                if (data.equals(String.valueOf(i))) {
                    TextView num = childView.findViewById(R.id.tv_meta_num);
                    TextView content = childView.findViewById(R.id.tv_content);
                    childView.setSelected(true);
                    num.setSelected(true);
                    content.setSelected(true);
                    // Stops at the first match, so duplicate entries have no further effect.
                    break;
                }
            }
        }

    }

    @Override
    public final void bindQuestion(HomeworkQuestionBean questionBean, int index, int questionCount) {
        super.bindQuestion(questionBean, index, questionCount);
        choiceGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        // Clearing first means a second bind replaces the rows instead of adding a second set
        // after them.
        choiceGroup.removeAllViews();
        ArrayList<String> metas = (ArrayList<String>) question.getMetas();
        // A null option list leaves the group empty, and the base views are still set up below.
        if (metas != null) {
            int size = metas.size();
            for (int i = 0; i < size; i++) {
                String meta = metas.get(i);
                // The row is inflated without a parent, so it gets its size from the explicit
                // MATCH_PARENT/WRAP_CONTENT params built below.
                View childView = LayoutInflater.from(context).inflate(R.layout.item_homework_question_checkbox, null);
                TextView num = childView.findViewById(R.id.tv_meta_num);
                TextView content = childView.findViewById(R.id.tv_content);
                HtmlSpanned.setHtmlText(content, meta);
                // The int addition runs before the string concatenation, so row 2 gives "2" and
                // not "02".
                String text = initialIndex + i + "";
                num.setText(Const.getChoiceLabel(text));
                // The option text gets its own listener, which makes it clickable, so taps on the
                // text go to that listener instead of this widget's onClick.
                content.setOnClickListener(new WidgetClickListener(this,2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                childView.setOnClickListener(this);
                choiceGroup.addView(childView, layoutParams);
            }
        }
        super.setupBaseViews();
        if (choiceGroup.getContext() instanceof HomeworkQuestionActivity && ((HomeworkQuestionActivity) getContext()).status == 1
                && question.getResult() != null) {
            BaseHomeworkQuestionWidget.lockChoices(choiceGroup);
            // A ViewStub can be inflated only once, so the inflated view is kept and reused when
            // the widget is bound again.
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
        // Disabled rows are only tracked: their selection does not change and no answer is posted.
        if (!view.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TextView num = view.findViewById(R.id.tv_meta_num);
        TextView content = view.findViewById(R.id.tv_content);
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
        // The payload holds the whole current selection, not just the tapped row. With the first
        // and third rows selected, data is ["0","2"], next to the index (questionNumber minus one)
        // and the question type.
        bundle.putInt("index", questionNumber - 1);
        bundle.putSerializable("QuestionType", question.getType());
        int childCount = choiceGroup.getChildCount();
        ArrayList<String> params = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            if (choiceGroup.getChildAt(i).isSelected()) {
                params.add(i + "");
            }
        }
        bundle.putStringArrayList("data", params);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
