/*
 * Builds exam question pages on demand for a ViewPager from a list of QuestionTypeSeq entries.
 * Each page picks a widget layout from the question type and gives the widget the sequence with
 * its 1-based number and the total. The widget is wrapped in a ScrollView and added to the
 * container. The ScrollView itself is the page key, so isViewFromObject compares by identity and
 * destroyItem removes that view. The adapter keeps no page cache, so each call inflates a fresh
 * widget.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.view.BaseExamQuestionWidget;

import java.util.ArrayList;

public class ExamPagerAdapter extends PagerAdapter {

    public final Context context;
    public final ArrayList seqs;

    public ExamPagerAdapter(Context context, ArrayList sequence) {
        this.seqs = sequence;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return seqs.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        QuestionTypeSeq seq = (QuestionTypeSeq) seqs.get(position);
        int number = position+1;
        int total = seqs.size();
        QuestionType type = seq.getQuestion().getType();
        // For material entries the layout follows the first sub-question's type, while setData
        // still receives the whole sequence.
        if(type== QuestionType.material){
            // material questions use the type of their first sub-question
           type =  seq.getItems().get(0).getQuestion().getType();
        }
        BaseExamQuestionWidget widget = null;
        // With no type, no widget is built, nothing is added to the container and null is returned
        // as the page key.
        if(type==null){
            Log.i("AAAAAAAA", "\u548b\u56de\u4e8b \uff0c\u5c0f\u8001\u5f1f");
        }else{
            int resId = 0;
            // choice and uncertain_choice share one layout. The cast below needs each layout's
            // root to be a BaseExamQuestionWidget.
            switch (type) {
                case choice:
                case uncertain_choice:
                    resId = R.layout.item_exam_question_choice;
                    break;
                case single_choice:
                    resId = R.layout.item_exam_question_singlechoice;
                    break;
                case essay:
                    resId = R.layout.item_exam_question_essay;
                    break;
                case determine:
                    resId = R.layout.item_exam_question_determine;
                    break;
                case fill:
                    resId = R.layout.item_exam_question_fill;
                    break;
            }
            widget = (BaseExamQuestionWidget) LayoutInflater.from(context).inflate(resId, null);
            widget.setData(seq,number,total);
        }

        if(widget != null){
            ScrollView scrollView = new ScrollView(context);
            // fillViewport stretches a short widget to the page height, while longer widgets
            // scroll and the scrollbar stays hidden.
            scrollView.setFillViewport(true);
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.addView(widget
                    ,ViewGroup.LayoutParams.MATCH_PARENT
                    ,ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(scrollView
                    ,ViewGroup.LayoutParams.MATCH_PARENT
                    ,ViewGroup.LayoutParams.MATCH_PARENT);

            return scrollView;
        }
        return null;
    }


    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
