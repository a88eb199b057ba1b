/*
 * Pages through the user's own questions in a ViewPager, where widgetViews holds a prebuilt page
 * view for each entry in questions at the same index. A question with id 0 marks a slot that is
 * not loaded yet, and showing it asks the detail activity to load more from that position. When a
 * loaded page is shown and the list size differs from the total printed in its "n/total" label,
 * the label and the number in front of the stem are rewritten. createWidget builds the widget for
 * such a page from the question type.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.examBank.view.BaseExamMyQuestionWidget;

import java.util.ArrayList;

public class ExamMyQuestionPagerAdapter extends PagerAdapter {

    public ArrayList widgetViews;
    public ArrayList questions;
    public Context context;

    @Override
    public final int getCount() {
        return widgetViews.size();
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // context must be an ExamMyQuestionDtlActivity. The request asks for 5 questions starting
        // at this position.
        if(((Question) questions.get(position)).getId() == 0) {
            // placeholder question: load more starting at this position
            ((ExamMyQuestionDtlActivity)context).loadQuestions(position, 5, false);
        }
        // The id is checked again instead of using else, so a question filled in by the time the
        // load call returns is renumbered as well.
        if(((Question) questions.get(position)).getId() != 0) {
            BaseExamMyQuestionWidget view = ((View) widgetViews.get(position)).findViewById(R.id.question_widget);
            int shouldBeNumber = position+1;
            int total = questions.size();
            String questionNumber = view.numberView.getText().toString();
            // The old total is the part after the slash: "3/20" gives 20. If the list now holds 25
            // items, the label becomes "3/25".
            int origActuralTotal = Integer.valueOf(questionNumber.split("/")[1]);
            // renumber the page when the total has changed
            if(origActuralTotal!=total){
                view.numberView.setTextColor(view.getResources().getColor(R.color.es_font_3));
                view.numberView.setTextSize(12);
                String string = String.format("%d/%d",shouldBeNumber,total);
                SpannableString ss = new SpannableString(string);

                ForegroundColorSpan span = new ForegroundColorSpan(view.getResources().getColor(R.color.yellow));
                // count the digits of the current number
                int num = 1;
                int tem = shouldBeNumber;
                while (tem >= 10) {
                    ++num;
                    tem /= 10;
                }
                ss.setSpan(span,0, num , android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18,true);
                ss.setSpan(sizeSpan, 0, num, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                view.numberView.setText(ss);


                // replace the number in front of the stem
                TextView stem = view.findViewById(R.id.question_stem);
                Spanned text = (Spanned) stem.getText();
                String ss2 = text.toString();
                SpannableStringBuilder spannablewriter = new SpannableStringBuilder();
                int number = 0;
                // Keeps everything from the separator character onward, spans included, and puts
                // the new number in front of it. If there is no separator, the whole stem gets the
                // number prepended.
                if (-1 != (ss2.indexOf("\u3001"))) {
                    number = ss2.indexOf("\u3001");
                }
                spannablewriter.append(String.valueOf(shouldBeNumber))
                        .append(text.subSequence(number, text.length()));
                stem.setText(spannablewriter);
            }
        }

        container.addView((View) widgetViews.get(position), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return widgetViews.get(position);
    }


    /**
     * Chooses the "my question" layout for the type, with choice and uncertain_choice sharing one,
     * then inflates it and passes in the question with its number and the total.
     */
    public final BaseExamMyQuestionWidget createWidget(Question question, int number, int total) {
        QuestionType type = question.getType();
        BaseExamMyQuestionWidget widget = null;
        int resId = 0;
        switch (type) {
            case choice:
            case uncertain_choice:
                resId = R.layout.item_exam_question_my_choice;
                break;
            case single_choice:
                resId = R.layout.item_exam_question_my_singlechoice;
                break;
            case essay:
                resId = R.layout.item_exam_question_my_essay;
                break;
            case determine:
                resId = R.layout.item_exam_question_my_determine;
                break;
            case fill:
                resId = R.layout.item_exam_question_my_fill;
                break;
        }
        widget = (BaseExamMyQuestionWidget) LayoutInflater.from(context).inflate(resId, null);
        widget.setQuestion(question,number,total);
        return widget;
    }

}
