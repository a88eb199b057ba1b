/*
 * Renders a choice question as one tappable row per choice string, and any number of rows can be
 * selected at once. Selection lives in each row's selected flag, not in the RadioGroup's checked
 * state. setQuestion builds the rows and looks up choiceGroup, so it must run before showAnswer or
 * onClick. Every tap posts an EventBus MessageEvent with code 33 that carries the question index,
 * the question type and the selected row positions as strings, and showAnswer reads that same
 * string form back.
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
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class QuestionChoiceWidget extends BaseQuestionWidget implements View.OnClickListener {
    public static final int defaultIndex = 0;
    public RadioGroup choiceGroup;

    public QuestionChoiceWidget(Context context) {
        super(context);
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void showAnswer(ArrayList arrayList) {
        // Row i is selected when the list holds the string form of i, so ["0","2"] selects rows 0
        // and 2. An entry such as "1.0" matches no row. Rows are never cleared here, so earlier
        // selections stay.
        int childCount = this.choiceGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.choiceGroup.getChildAt(i);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (it.next().equals(i + "")) {
                    TextView metaView = (TextView) childAt.findViewById(R.id.tv_meta_num);
                    TextView contentView = (TextView) childAt.findViewById(R.id.tv_content);
                    // The row and both of its text views are flagged together so that all three
                    // show the selected state.
                    childAt.setSelected(true);
                    metaView.setSelected(true);
                    contentView.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void setQuestion(FreeTopicQuestionBean freeTopicQuestionBean, int i, int i2) {
        super.setQuestion(freeTopicQuestionBean, i, i2);
        this.choiceGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        if (!this.currentQuestion.isDeleted()) {
            ArrayList<String> choices = this.currentQuestion.getMetas().getChoices();
            // A deleted question, or one whose choices are null, gets no rows and leaves the group
            // empty.
            if (choices != null) {
                int size = choices.size();
                for (int i3 = 0; i3 < size; i3++) {
                    String str = choices.get(i3);
                    // The row is inflated with no parent, and its layout params are supplied when
                    // it is added below.
                    View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_question_checkbox, (ViewGroup) null);
                    TextView metaView = (TextView) inflate.findViewById(R.id.tv_meta_num);
                    TextView contentView = (TextView) inflate.findViewById(R.id.tv_content);
                    HtmlSpanned.setHtmlText(contentView, str);
                    // The meta label comes from Const.getMetaNum, applied to the zero-based index
                    // as a string.
                    metaView.setText(Const.getMetaNum(i3 + ""));
                    // The content text view gets its own ClickDispatchListener built around this
                    // widget, separate from the row listener set below.
                    contentView.setOnClickListener(new ClickDispatchListener(this, 17));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    inflate.setOnClickListener(this);
                    this.choiceGroup.addView(inflate, layoutParams);
                }
            }
        }
        super.initViews();
        // All four conditions must hold: the question is not deleted, it is hosted in
        // FreeTopicTestpaperActivity (which also guards the cast), review mode is on, and a test
        // result is present.
        if (!this.currentQuestion.isDeleted() && (this.choiceGroup.getContext() instanceof FreeTopicTestpaperActivity) && ((FreeTopicTestpaperActivity) getContext()).isReviewMode && this.currentQuestion.getTestResult() != null) {
            BaseQuestionWidget.disableChildren(this.choiceGroup);
            // A ViewStub can be inflated only once and then leaves the hierarchy, so the inflated
            // view is cached in dividerView and reused.
            if (this.dividerView == null) {
                this.dividerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            bindAnswerViews(this.dividerView);
            markSelectedOptions(this.choiceGroup);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A disabled row, as in review mode, is still tracked, but it neither toggles nor posts an
        // event.
        if (!view.isEnabled()) {
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TextView metaView = (TextView) view.findViewById(R.id.tv_meta_num);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        // Each row toggles on its own, which is what lets several choices be selected at once.
        if (view.isSelected()) {
            view.setSelected(false);
            metaView.setSelected(false);
            contentView.setSelected(false);
        } else {
            view.setSelected(true);
            metaView.setSelected(true);
            contentView.setSelected(true);
        }
        Bundle bundle = new Bundle();
        // The bundle carries questionIndex minus one, so 3 is posted as 2.
        bundle.putInt("index", this.questionIndex - 1);
        bundle.putSerializable("QuestionType", this.currentQuestion.getType());
        int childCount = this.choiceGroup.getChildCount();
        ArrayList arrayList = new ArrayList();
        // Collects every selected position in row order, so rows 0 and 2 give ["0","2"]. When
        // nothing is selected, an empty list is still posted.
        for (int i = 0; i < childCount; i++) {
            if (this.choiceGroup.getChildAt(i).isSelected()) {
                arrayList.add(i + "");
            }
        }
        bundle.putStringArrayList("data", arrayList);
        EventBus.getDefault().post(new MessageEvent(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public QuestionChoiceWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
