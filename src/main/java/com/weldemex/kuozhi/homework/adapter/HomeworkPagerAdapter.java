/*
 * Builds one ViewPager page per question. It picks a question-widget layout from the question's
 * type, then binds the question with its 1-based number and the total count. The widget is wrapped
 * in a full-page ScrollView that also serves as the page key. The context and questions fields are
 * not set by any constructor, so they must be assigned before the pager reads the count.
 */
package com.weldemex.kuozhi.homework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.weldemex.kuozhi.homework.view.test.BaseHomeworkQuestionWidget;

import java.util.ArrayList;

public class HomeworkPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList questions;

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.questions.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        int layoutRes;
        HomeworkQuestionBean homeworkQuestionBean = (HomeworkQuestionBean) this.questions.get(i);
        // Pages are numbered from 1, so page index 2 of 10 questions binds as number 3 with size
        // 10.
        int questionNumber = i + 1;
        int size = this.questions.size();
        HomeworkQuestionTypeBean type = homeworkQuestionBean.getType();
        // material questions use the layout of their first sub-question
        if (type == HomeworkQuestionTypeBean.material) {
            type = ((HomeworkQuestionBean) homeworkQuestionBean.getItems().get(0)).getType();
        }
        // Choice and uncertain-choice share one multi-select layout; each other listed type has
        // its own.
        switch (type) {
            case single_choice:
                layoutRes = R.layout.item_pager_homework_question_singlechoice;
                break;
            case choice:
            case uncertain_choice:
                layoutRes = R.layout.item_pager_homework_question_choice;
                break;
            case fill:
                layoutRes = R.layout.item_pager_homework_question_fill;
                break;
            case essay:
                layoutRes = R.layout.item_pager_homework_question_essay;
                break;
            case determine:
                layoutRes = R.layout.item_pager_homework_question_determine;
                break;
            default:
                layoutRes = 0;
                break;
        }
        // Each mapped layout's root must be a BaseHomeworkQuestionWidget for this cast to hold; it
        // is inflated without a parent and attached below.
        BaseHomeworkQuestionWidget baseHomeworkQuestionWidget = (BaseHomeworkQuestionWidget) LayoutInflater.from(context).inflate(layoutRes, (ViewGroup) null);
        baseHomeworkQuestionWidget.bindQuestion(homeworkQuestionBean, questionNumber, size);
        // Fill-viewport lets a short question stretch to the page height while a long one scrolls;
        // -1 is MATCH_PARENT for both the widget and the page.
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(baseHomeworkQuestionWidget, -1, -1);
        viewGroup.addView(scrollView, -1, -1);
        // The returned scroll view is the page key, matched by identity in isViewFromObject and
        // removed in destroyItem.
        return scrollView;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Removing the key view detaches the question widget too, since the widget lives inside
        // that scroll view.
        viewGroup.removeView((View) obj);
    }
}
