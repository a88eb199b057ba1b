/*
 * Pages through views that were built in advance, one per question, with views and questions read
 * by the same index. When a page is shown and its question has id 0, the hosting activity is asked
 * to load questions. Otherwise, if the page's "n/total" counter shows an outdated total, the
 * counter and the number in front of the stem are rewritten. Because getItemPosition returns
 * POSITION_NONE, every notifyDataSetChanged rebuilds the pages and repeats this check.
 * createErrorWidget inflates the widget that matches a question's type.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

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
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionMyErrorWidget;

import java.util.ArrayList;

public class FreeTopicMyQuestionPagerAdapter extends PagerAdapter {

    /**
     * getCount uses the size of this list, so it must line up with questions for every position
     * that instantiateItem reads.
     */
    public ArrayList<View> views;
    public ArrayList<FreeTopicQuestionBean> questions;
    public Context context;

    /**
     * A material question takes its layout from the sub-question's type. choice and
     * uncertain_choice share one layout, and each of the other four listed types has its own.
     */
    public final BaseQuestionMyErrorWidget createErrorWidget(FreeTopicQuestionBean question, int index, int count) {
        int resId = 0;
        FreeTopicQuestionTypeBean type = question.getType();
        if (type == FreeTopicQuestionTypeBean.material) {
            type = question.getSub().getType();
        }

        switch (type) {
            case choice:
                resId = R.layout.item_pager_question_myerror_choice;
                break;
            case determine:
                resId = R.layout.item_pager_question_myerror_determine;
                break;
            case uncertain_choice:
                resId = R.layout.item_pager_question_myerror_choice;
                break;
            case single_choice:
                resId = R.layout.item_pager_question_myerror_singlechoice;
                break;
            case fill:
                resId = R.layout.item_pager_question_myerror_fill;
                break;
            case essay:
                resId = R.layout.item_pager_question_myerror_essay;
                break;
        }

        // The root of the chosen layout must be a BaseQuestionMyErrorWidget for this cast to
        // succeed. setData is given the question, its index and the total count.
        BaseQuestionMyErrorWidget errorWidget = (BaseQuestionMyErrorWidget) LayoutInflater.from(context).inflate(resId, null);
        errorWidget.setData(question, index, count);
        return errorWidget;
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager drop and re-create every page on
        // notifyDataSetChanged. That re-runs the renumbering in instantiateItem after the list
        // changes.
        return POSITION_NONE;
    }

    @Override
    /**
     * 显示第几页布局
     */
    public final Object instantiateItem(ViewGroup container, int position) {

        // An id of 0 marks a question whose data has not been loaded yet. The context must be a
        // FreeTopicMyQuestionDtlActivity for this cast.
        if (questions.get(position).getId() == 0) {
            ((FreeTopicMyQuestionDtlActivity) context).loadQuestions(position, 5, false);
        }
        // 刷新后 错题布局重新定义的
        if (questions.get(position).getId() != 0) {
            BaseQuestionMyErrorWidget widget = views.get(position).findViewById(R.id.question_widget);
            int index = position + 1;
            // 数字格式化
            int count = questions.size();
            // Reads the total after "/" in the counter text; for example, "3/12" gives 12. The
            // text must contain "/" followed by an integer. The numbers are rewritten only when
            // that total differs from the current list size.
            int shownCount = Integer.valueOf(widget.numberView.getText().toString().split("/")[1]);
            if (shownCount != count) {
                widget.numberView.setTextColor(widget.getResources().getColor(R.color.es_font_3));
                widget.numberView.setTextSize(12);
                String content = String.format("%d/%d", index, count);
                SpannableString spannableString = new SpannableString(content);
                // 前半段的位数
                int length = 1;
                // Counts the digits of index so the spans cover only the current number. For
                // example, 123 becomes 12, then 1, giving length 3, so "123/150" colours the first
                // three characters.
                for (int rest = index; rest >= 10; rest /= 10) {
                    length++;
                }
                // 前半段
                // 颜色
                spannableString.setSpan(new ForegroundColorSpan(widget.getResources().getColor(R.color.yellow)),
                        0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // 大小
                spannableString.setSpan(new AbsoluteSizeSpan(18, true),
                        0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The current number gets the yellow colour at 18dp, while the rest of the text
                // stays 12sp in es_font_3.
                widget.numberView.setText(spannableString);


                // 重新修改文字格式
                TextView textView = widget.findViewById(R.id.question_stem);
                // The stem must already be Spanned text and must contain "、". Everything from the
                // first "、" onward is kept with its spans, and only the leading number is
                // replaced. For example, "7、..." at position 2 becomes "3、...".
                Spanned spanned = (Spanned) textView.getText();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String num = String.valueOf(position + 1);
                spannableStringBuilder.append(num).append(spanned.subSequence(spanned.toString().indexOf("、"), spanned.length()));
                textView.setText(spannableStringBuilder);
            }
        }


        // The same view object is both added and returned, which is what the identity check in
        // isViewFromObject relies on.
        container.addView(views.get(position), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return views.get(position);
    }

}
