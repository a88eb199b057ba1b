/*
 * Show-analysis handler for the fill-in-the-blank widget. It makes scoreView unclickable, inflates
 * the analysis stub once and shows it, then locks each blank's EditText and colours it. Blanks
 * left empty show the unanswered string in yellow; a blank whose text contains an accepted
 * alternative turns es_green, and any other blank turns red.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ExamMyQuestionFillWidget$1 implements View.OnClickListener {
    public final ExamMyQuestionFillWidget widget;

    public ExamMyQuestionFillWidget$1(ExamMyQuestionFillWidget examMyQuestionFillWidget) {
        this.widget = examMyQuestionFillWidget;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.widget.scoreView.setClickable(false);
        if (this.widget.contentView == null) {
            this.widget.contentView = ((ViewStub) this.widget.findViewById(R.id.quetion_choice_analysis)).inflate();
        }
        this.widget.showAnalysis(this.widget.contentView);
        Context context = this.widget.context;
        // Null or empty data means the watcher never recorded any text, so every row is reset to
        // unanswered without reading the answers.
        if (this.widget.question.getData() == null || this.widget.question.getData().size() == 0) {
            for (int i = 0; i < this.widget.fillLayout.getChildCount(); i++) {
                View childAt = this.widget.fillLayout.getChildAt(i);
                TextView textView = (TextView) childAt.findViewById(R.id.tv_num);
                EditText editText = (EditText) childAt.findViewById(R.id.et_content);
                editText.setText(context.getResources().getString(R.string.unanswered));
                editText.setEnabled(false);
                editText.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.yellow, context, context.getResources(), textView).getColor(R.color.yellow));
            }
        } else {
            for (int i2 = 0; i2 < this.widget.fillLayout.getChildCount(); i2++) {
                View childAt2 = this.widget.fillLayout.getChildAt(i2);
                TextView textView2 = (TextView) childAt2.findViewById(R.id.tv_num);
                EditText editText2 = (EditText) childAt2.findViewById(R.id.et_content);
                // getData() must hold an entry for each row, in row order. setText here fires
                // answerWatcher, which passes a fresh list of every row's text to
                // question.setData, so an entry can equal the unanswered string; the check below
                // treats that the same as an empty entry.
                editText2.setText(TextUtils.isEmpty(((String) this.widget.question.getData().get(i2))) ? context.getResources().getString(R.string.unanswered) : ((String) this.widget.question.getData().get(i2)));
                editText2.setEnabled(false);
                if (TextUtils.isEmpty(((String) this.widget.question.getData().get(i2))) || ((String) this.widget.question.getData().get(i2)).equals(context.getResources().getString(R.string.unanswered))) {
                    editText2.setText(context.getResources().getString(R.string.unanswered));
                    editText2.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.yellow, context, context.getResources(), textView2).getColor(R.color.yellow));
                } else {
                    // any accepted alternative contained in the input counts as correct
                    boolean matched = false;
                    // getAnswer().get(i2) holds the accepted alternatives for blank i2, separated
                    // by "|". For example, answer "cat|kitten" with input "a kitten" matches
                    // "kitten" and turns green, while input "dog" matches neither and turns red.
                    // The test is a case-sensitive substring check.
                    for (String str : this.widget.question.getAnswer().get(i2).split("\\|")) {
                        if (((String) this.widget.question.getData().get(i2)).contains(str)) {
                            editText2.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.es_green, context, context.getResources(), textView2).getColor(R.color.es_green));
                            matched = true;
                            break;
                        }
                    }
                    // Red is applied only after every alternative has failed to match.
                    if (!matched) {
                        editText2.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.red, context, context.getResources(), textView2).getColor(R.color.red));
                    }
                }
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
