/*
 * Renders a fill-in-the-blank question as one numbered input row per stemPattern match in the
 * stem. Every EditText shares answerWatcher, so any edit posts an EventBus MessageEvent with code
 * 33 that carries the text of all blanks in row order. showAnswer fills the rows from such a list.
 * setQuestion sets fillLayout, so it must run before showAnswer or any edit. In review mode with a
 * test result, the inputs are disabled and show the recorded answers, coloured by the mark for
 * each blank.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicTestpaperActivity;
import com.ralronex.common.event.MessageEvent;

import java.util.ArrayList;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;

public class QuestionFillWidget extends BaseQuestionWidget {
    public LinearLayout fillLayout;

    public QuestionFillWidget(Context context) {
        super(context);
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void showAnswer(ArrayList arrayList) {
        // Row i takes list entry i, so the list needs at least as many entries as there are rows.
        // Because setText notifies the shared watcher, filling each row here also posts an event.
        int childCount = this.fillLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((EditText) this.fillLayout.getChildAt(i).findViewById(R.id.et_content)).setText((CharSequence) arrayList.get(i));
        }
    }

    @Override // com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
    public final void setQuestion(FreeTopicQuestionBean freeTopicQuestionBean, int i, int i2) {
        super.setQuestion(freeTopicQuestionBean, i, i2);
        this.fillLayout = (LinearLayout) findViewById(R.id.question_fill_layout);
        if (!this.currentQuestion.isDeleted()) {
            // one input row per blank found in the stem
            Matcher matcher = stemPattern.matcher(this.currentQuestion.getStem());
            // The match count becomes the number of rows added below: three matches give three
            // rows, and a stem with none gets no rows.
            int i3 = 0;
            while (matcher.find()) {
                i3++;
            }
            // The layout is cleared before rows are added, so calling setQuestion again does not
            // stack extra rows.
            this.fillLayout.removeAllViews();
            for (int i4 = 1; i4 <= i3; i4++) {
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_question_fill, (ViewGroup) null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_num);
                EditText editText = (EditText) inflate.findViewById(R.id.et_content);
                // Rows are numbered from 1 inside full-width parentheses, such as "（2）".
                textView.setText(String.format("（%d）", Integer.valueOf(i4)));
                editText.addTextChangedListener(this.answerWatcher);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                this.fillLayout.addView(inflate, -1, -2);
            }
        }
        super.initViews();
        if (!this.currentQuestion.isDeleted() && (this.fillLayout.getContext() instanceof FreeTopicTestpaperActivity) && ((FreeTopicTestpaperActivity) getContext()).isReviewMode && this.currentQuestion.getTestResult() != null) {
            BaseQuestionWidget.disableChildren(this.fillLayout);
            if (this.dividerView == null) {
                this.dividerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            bindAnswerViews(this.dividerView);
            // When answers are recorded, row i shows answer i, or the unanswered string if that
            // entry is empty. Colouring works like this: with no parse list the text is yellow, a
            // mark of 0 gives yellow when the answer is empty and red otherwise, and any other
            // mark gives green. For example, answers ["x",""] with marks [1,0] show "x" in green
            // and the unanswered text in yellow.
            if (this.currentQuestion.getTestResult().getAnswer() != null && this.currentQuestion.getTestResult().getAnswer().size() != 0) {
                for (int i5 = 0; i5 < this.fillLayout.getChildCount(); i5++) {
                    View childAt = this.fillLayout.getChildAt(i5);
                    TextView textView2 = (TextView) childAt.findViewById(R.id.tv_num);
                    EditText editText2 = (EditText) childAt.findViewById(R.id.et_content);
                    editText2.setText(TextUtils.isEmpty(this.currentQuestion.getTestResult().getAnswer().get(i5)) ? this.context.getResources().getString(R.string.unanswered) : this.currentQuestion.getTestResult().getAnswer().get(i5));
                    editText2.setEnabled(false);
                    if (this.currentQuestion.getTestResult().getAnswerParse() == null) {
                        // The colour comes from getColor on the Resources that
                        // LiveRoomHelper.setTextColorAndGetResources returns.
                        editText2.setTextColor(LiveRoomHelper.setTextColorAndGetResources(R.color.yellow, this.context, this.context.getResources(), textView2).getColor(R.color.yellow));
                    } else if (this.currentQuestion.getTestResult().getAnswerParse().get(i5).intValue() == 0) {
                        if (TextUtils.isEmpty(this.currentQuestion.getTestResult().getAnswer().get(i5))) {
                            editText2.setTextColor(LiveRoomHelper.setTextColorAndGetResources(R.color.yellow, this.context, this.context.getResources(), textView2).getColor(R.color.yellow));
                        } else {
                            editText2.setTextColor(LiveRoomHelper.setTextColorAndGetResources(R.color.red, this.context, this.context.getResources(), textView2).getColor(R.color.red));
                        }
                    } else {
                        editText2.setTextColor(LiveRoomHelper.setTextColorAndGetResources(R.color.es_green, this.context, this.context.getResources(), textView2).getColor(R.color.es_green));
                    }
                }
            } else {
                // With no recorded answers, every row shows the unanswered string in yellow.
                for (int i6 = 0; i6 < this.fillLayout.getChildCount(); i6++) {
                    View childAt2 = this.fillLayout.getChildAt(i6);
                    TextView textView3 = (TextView) childAt2.findViewById(R.id.tv_num);
                    EditText editText3 = (EditText) childAt2.findViewById(R.id.et_content);
                    editText3.setText(this.context.getResources().getString(R.string.unanswered));
                    editText3.setEnabled(false);
                    editText3.setTextColor(LiveRoomHelper.setTextColorAndGetResources(R.color.yellow, this.context, this.context.getResources(), textView3).getColor(R.color.yellow));
                }
            }
        }
    }

    public QuestionFillWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * This watcher is shared by every blank's EditText, and only onTextChanged does anything.
     */
    public final TextWatcher answerWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public final void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        // Each change rebuilds the full answer list instead of sending only the edited blank.
        // Typing "a" in the first of two blanks posts ["a",""]. The setText calls in showAnswer
        // and in review mode trigger this too.
        @Override // android.text.TextWatcher
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            Bundle bundle = new Bundle();
            // The index is questionIndex minus one, read at the moment of the edit.
            bundle.putInt("index", QuestionFillWidget.this.questionIndex - 1);
            bundle.putSerializable("QuestionType", QuestionFillWidget.this.currentQuestion.getType());
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i4 = 0; i4 < QuestionFillWidget.this.fillLayout.getChildCount(); i4++) {
                arrayList.add(((EditText) QuestionFillWidget.this.fillLayout.getChildAt(i4).findViewById(R.id.et_content)).getText().toString());
            }
            bundle.putStringArrayList("data", arrayList);
            EventBus.getDefault().post(new MessageEvent(bundle, 33));
        }
    };
}
