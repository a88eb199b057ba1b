/*
 * Creates one page per question when it is needed. Each page uses a layout chosen by the question
 * type, or by the sub-question's type for material questions. The widget receives the question
 * with its 1-based index and the total count, and is wrapped in a ScrollView. Pages are not
 * cached: destroyItem removes the wrapper, and instantiateItem builds a new one the next time that
 * page is shown.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget;

import java.util.ArrayList;

public class FreeTopicPagerAdapter extends PagerAdapter {

    public final Context context;
    public final ArrayList<FreeTopicQuestionBean> questions;

    public FreeTopicPagerAdapter(Context context, ArrayList<FreeTopicQuestionBean> questions) {
        this.questions = questions;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return questions.size();
    }

    @Override
    public final boolean isViewFromObject(View view, @NonNull Object o) {
        return view == o;
    }

    //删除第几页布局
    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object removed is the ScrollView wrapper that instantiateItem returned.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    //显示第几页布局
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        FreeTopicQuestionBean question = questions.get(position);
        // The index is 1-based. For example, position 0 in a list of 10 questions shows as
        // question 1 of 10.
        int index = position + 1;
        int count = questions.size();

        //使用材料的子类型
        FreeTopicQuestionTypeBean type = question.getType();


        if (type == FreeTopicQuestionTypeBean.material) {
            // A material question must have a non-null sub-question, because its type decides the
            // layout.
            type = question.getSub().getType();
        }

        int resId = 0;
        // choice and uncertain_choice share the choice layout, and each of the other four listed
        // types has its own.
        switch (type) {
            case essay:
                resId = R.layout.item_pager_question_essay;
                break;
            case fill:
                resId = R.layout.item_pager_question_fill;
                break;
            case single_choice:
                resId = R.layout.item_pager_question_singlechoice;
                break;
            case determine:
                resId = R.layout.item_pager_question_determine;
                break;
            case choice:
                resId = R.layout.item_pager_question_choice;
                break;
            case uncertain_choice:
                resId = R.layout.item_pager_question_choice;
                break;
        }
        // The root of the chosen layout must be a BaseQuestionWidget. It is inflated without a
        // parent and then added to the wrapper.
        BaseQuestionWidget widget = (BaseQuestionWidget) LayoutInflater.from(context).inflate(resId,null);
        widget.setQuestion(question,index,count);
        ScrollView pagerWrapper = new ScrollView(context);
        // 解决内容少时,布局偏向上
        pagerWrapper.setFillViewport(true);
        pagerWrapper.setVerticalScrollBarEnabled(false);
        // The widget fills the wrapper. Together with fillViewport, short content is stretched to
        // the page height, while long content scrolls.
        pagerWrapper.addView(widget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(pagerWrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The wrapper is returned as the page's key, so the identity check in isViewFromObject
        // matches it.
        return pagerWrapper;
    }
}
