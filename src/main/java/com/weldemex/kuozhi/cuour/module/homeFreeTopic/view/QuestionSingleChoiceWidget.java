/*
 * Renders a single-choice question as a list of inflated option rows inside a RadioGroup, tracks
 * which row the user picked, and posts that pick over EventBus. setQuestion must run first: it
 * fills choiceGroup, calls the base initViews, and in review mode with a stored result it disables
 * the rows and shows the analysis section. onClick and showAnswer both assume that a row's child
 * index in choiceGroup equals its index in the question's choices list. Both mark a row as chosen
 * by setting the selected state on the row and on its two text views.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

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

import com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener;
import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicTestpaperActivity;
import com.weldemex.kuozhi.homework.Const;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionSingleChoiceWidget extends BaseQuestionWidget implements View.OnClickListener {

    /**
     * Assigned in setQuestion and read by onClick and showAnswer, so those need setQuestion to
     * have run first; before that the field is null.
     */
    public RadioGroup choiceGroup;
    public static final int INITIAL_INDEX = 0;

    public QuestionSingleChoiceWidget(Context context) { super(context);}
    public QuestionSingleChoiceWidget(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public final void setQuestion(FreeTopicQuestionBean question, int itemPosition, int totalQuestionCount) {
        super.setQuestion(question, itemPosition, totalQuestionCount);

        choiceGroup = findViewById(R.id.quetion_choice_group);

        // A deleted question, or one whose choices list is null, gets no option rows, which leaves
        // the group empty.
        if (!currentQuestion.isDeleted()) {
            ArrayList<String> choices = currentQuestion.getMetas().getChoices();
            if (choices != null) {
                int length = choices.size();
                for (int i = 0; i < length; i++) {
                    String item = choices.get(i);
                    View sview = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                    TextView tv_name = (TextView) sview.findViewById(R.id.tv_meta_num);
                    TextView tv_des = (TextView) sview.findViewById(R.id.tv_content);
                    HtmlSpanned.setHtmlText(tv_des, item);
                    tv_name.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                    // The label comes from the row index as a string; for example, the third
                    // option passes "2" to Const.toChoiceLabel.
                    tv_name.setText(Const.toChoiceLabel(""+i));

                    // Taps on the content text are wrapped in a ClickDispatchListener that targets
                    // this widget, while taps on the whole row reach onClick directly below.
                    tv_des.setOnClickListener(new ClickDispatchListener(this, 18));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    sview.setOnClickListener(this);
                    choiceGroup.addView(sview, layoutParams);
                }
            }
        }
        super.initViews();

        // Review display needs all of these: the question is not deleted, the host is
        // FreeTopicTestpaperActivity with isReviewMode set, and a test result exists.
        if (!currentQuestion.isDeleted() &&
                choiceGroup.getContext() instanceof FreeTopicTestpaperActivity &&  ((FreeTopicTestpaperActivity)getContext()).isReviewMode &&
                currentQuestion.getTestResult()!=null ) {
            BaseQuestionWidget.disableChildren(choiceGroup);
            // A ViewStub is replaced by its layout when first inflated, so the inflated view is
            // kept in dividerView and reused on later calls.
            if (dividerView == null) {
                dividerView = ((ViewStub)findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            bindAnswerViews(dividerView);
            markSelectedOptions(choiceGroup);

        }
    }

    @Override
    public final void onClick(View v) {

        // Rows disabled for review still report the click to the tracking helper, but they change
        // no selection and post no event.
        if (!v.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Every row is cleared first so that at most one row is left selected.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View childView = choiceGroup.getChildAt(i);
            TextView tv_radio = (TextView) childView.findViewById(R.id.tv_meta_num);
            TextView tv_content = (TextView) childView.findViewById(R.id.tv_content);
            childView.setSelected(false);
            tv_radio.setSelected(false);
            tv_content.setSelected(false);
        }
        TextView tv_radio = (TextView) v.findViewById(R.id.tv_meta_num);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            tv_radio.setSelected(false);
            tv_content.setSelected(false);
        } else {
            v.setSelected(true);
            tv_radio.setSelected(true);
            tv_content.setSelected(true);
        }

        // The payload carries "index" as questionIndex - 1 (question 3 gives 2), the question
        // type, and "data" as the selected row indices as strings, for example ["1"] when the
        // second row is chosen.
        Bundle bundle = new Bundle();
        bundle.putInt( "index",questionIndex - 1 );
        bundle.putSerializable( "QuestionType",currentQuestion.getType());
        int size = choiceGroup.getChildCount();
        ArrayList<String> index = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            View child = choiceGroup.getChildAt(i);
            if(child.isSelected()){
                index.add(""+i);
            }
        }
        bundle.putStringArrayList("data",index);

        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Selects each row whose index, written as a string, appears in answer; for example, ["0","2"]
     * selects the first and third rows. Entries that match no row are ignored, and rows not listed
     * keep their current state.
     */
    @Override
    public final void showAnswer(ArrayList<String> answer) {

        int size = choiceGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            View childView = choiceGroup.getChildAt(i);
            int size1 = answer.size();
            for (int j = 0; j < size1; j++) {
                String s = answer.get(j);
                if (s.equals(String.valueOf(i))) {
                    TextView tv_radio = (TextView) childView.findViewById(R.id.tv_meta_num);
                    TextView tv_content = (TextView) childView.findViewById(R.id.tv_content);
                    childView.setSelected(true);
                    tv_radio.setSelected(true);
                    tv_content.setSelected(true);
                    break;
                }
            }
        }
    }

}
