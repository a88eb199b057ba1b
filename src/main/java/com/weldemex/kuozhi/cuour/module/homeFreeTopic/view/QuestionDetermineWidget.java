/*
 * Renders a two-option question as two fixed rows labelled "正确" and "错误", with at most one row
 * selected. A tap clears both rows, selects the tapped one and posts an EventBus MessageEvent with
 * code 33. Its data maps row 0 to "1" and row 1 to "0", and showAnswer reads the same encoding
 * back. setQuestion builds the rows and sets choiceGroup, so it must run before showAnswer or
 * onClick. In review mode a graded question gets disabled rows and an inflated analysis section.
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

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicTestpaperActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionDetermineWidget extends BaseQuestionWidget implements View.OnClickListener {
    public RadioGroup choiceGroup;

    public QuestionDetermineWidget(Context context) {
        super(context);
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void showAnswer(ArrayList arrayList) {
        // A deleted question adds no rows, and with fewer than two rows there is nothing to mark.
        if (this.choiceGroup.getChildCount() < 2) {
            return;
        }
        // Only the first entry counts: "1" selects row 0 and any other value selects row 1, so
        // ["0"] marks the second row. Rows are only selected here, never cleared.
        if ("1".equals(arrayList.get(0))) {
            View childAt = this.choiceGroup.getChildAt(0);
            TextView metaView = (TextView) childAt.findViewById(R.id.tv_meta_num);
            TextView contentView = (TextView) childAt.findViewById(R.id.tv_content);
            childAt.setSelected(true);
            metaView.setSelected(true);
            contentView.setSelected(true);
            return;
        }
        View childAt2 = this.choiceGroup.getChildAt(1);
        TextView metaView2 = (TextView) childAt2.findViewById(R.id.tv_meta_num);
        TextView contentView2 = (TextView) childAt2.findViewById(R.id.tv_content);
        childAt2.setSelected(true);
        metaView2.setSelected(true);
        contentView2.setSelected(true);
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void setQuestion(FreeTopicQuestionBean freeTopicQuestionBean, int i, int i2) {
        super.setQuestion(freeTopicQuestionBean, i, i2);
        this.choiceGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        if (!this.currentQuestion.isDeleted()) {
            // There are always exactly two rows. In onClick the first is posted as "1" and the
            // second as "0".
            for (int i3 = 0; i3 < 2; i3++) {
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_question_checkbox, (ViewGroup) null);
                TextView metaView = (TextView) inflate.findViewById(R.id.tv_meta_num);
                TextView contentView = (TextView) inflate.findViewById(R.id.tv_content);
                if (i3 == 0) {
                    contentView.setText("正确");
                } else {
                    contentView.setText("错误");
                }
                // Unlike choice rows, the meta view gets no text here, only a drawable background.
                metaView.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                inflate.setOnClickListener(this);
                this.choiceGroup.addView(inflate, layoutParams);
            }
        }
        super.initViews();
        // This is the same four-part review check as in the choice widget: the question is not
        // deleted, it is hosted in FreeTopicTestpaperActivity, review mode is on, and a test
        // result is present.
        if (!this.currentQuestion.isDeleted() && (this.choiceGroup.getContext() instanceof FreeTopicTestpaperActivity) && ((FreeTopicTestpaperActivity) getContext()).isReviewMode && this.currentQuestion.getTestResult() != null) {
            BaseQuestionWidget.disableChildren(this.choiceGroup);
            // The ViewStub can be inflated only once, so the result is kept in dividerView and
            // reused.
            if (this.dividerView == null) {
                this.dividerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            bindAnswerViews(this.dividerView);
            markSelectedOptions(this.choiceGroup);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clearing every row first is what keeps at most one row selected.
        for (int i = 0; i < this.choiceGroup.getChildCount(); i++) {
            View childAt = this.choiceGroup.getChildAt(i);
            TextView metaView = (TextView) childAt.findViewById(R.id.tv_meta_num);
            TextView contentView = (TextView) childAt.findViewById(R.id.tv_content);
            childAt.setSelected(false);
            metaView.setSelected(false);
            contentView.setSelected(false);
        }
        TextView metaView2 = (TextView) view.findViewById(R.id.tv_meta_num);
        TextView contentView2 = (TextView) view.findViewById(R.id.tv_content);
        // The loop above has just cleared the tapped row, so this test is always false and the
        // else branch runs. Tapping the selected row therefore keeps it selected.
        if (view.isSelected()) {
            view.setSelected(false);
            metaView2.setSelected(false);
            contentView2.setSelected(false);
        } else {
            view.setSelected(true);
            metaView2.setSelected(true);
            contentView2.setSelected(true);
        }
        Bundle bundle = new Bundle();
        // The index is questionIndex minus one, so 5 is posted as 4.
        bundle.putInt("index", this.questionIndex - 1);
        bundle.putSerializable("QuestionType", this.currentQuestion.getType());
        int childCount = this.choiceGroup.getChildCount();
        ArrayList<String> arrayList = new ArrayList<>();
        // Encodes the selected row: row 0 gives ["1"] and row 1 gives ["0"]. After any tap the
        // list has exactly one entry.
        for (int i2 = 0; i2 < childCount; i2++) {
            if (this.choiceGroup.getChildAt(i2).isSelected()) {
                if (i2 == 0) {
                    arrayList.add("1");
                } else {
                    arrayList.add("0");
                }
            }
        }
        bundle.putStringArrayList("data", arrayList);
        EventBus.getDefault().post(new MessageEvent(bundle, 33));
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public QuestionDetermineWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
