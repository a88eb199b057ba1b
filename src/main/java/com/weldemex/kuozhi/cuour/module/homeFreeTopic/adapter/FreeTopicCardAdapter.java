/*
 * Builds the cells of an answer-card grid, one numbered cell per question, with each number offset
 * by startIndex. While the user is answering, a cell is selected when the answer record at the
 * same index is marked answered. In result mode, each cell's background is coloured by the test
 * status of its question, or of the sub-question for material questions. The answers list, when
 * given, is read by the same index as questions.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionResultBean;

import java.util.ArrayList;

/**
 * 问题跳转的GridView适配器
 */
public class FreeTopicCardAdapter extends BaseAdapter {

    /**
     * Holds FreeTopicQuestionBean elements. getView casts each element to that type, so any other
     * element type throws a ClassCastException.
     */
    public final ArrayList questions;

    /**
     * May be null, which turns off selection marking. When it is set, each position read from
     * questions must also exist here, because getView calls answers.get(i) with the same index.
     */
    public final ArrayList answers;

    public final LayoutInflater inflater;

    /**
     * Added to the zero-based position to get the number shown in a cell, so a grid can continue
     * the numbering of an earlier grid.
     */
    public final int startIndex;

    /**
     * When true, getView colours every cell by its test status. When false, the background is left
     * as it is.
     */
    public final boolean showResult;

    public FreeTopicCardAdapter(Context context, int startIndex, ArrayList questions, ArrayList answers, boolean showResult) {
        this.questions = questions;
        this.startIndex = startIndex;
        this.answers = answers;
        this.showResult = showResult;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return questions.size();
    }

    @Override
    public final Object getItem(int i) {
        return questions.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ItemHolder holder;
        if (view == null) {
            // The view is inflated without a parent, so any layout params on the item's root are
            // not applied.
            view = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new ItemHolder();
            holder.numberView = view.findViewById(R.id.tv_num);
            // The background is captured once, at inflation, before any status colour is set on
            // the view. Because the holder moves with the recycled view, this drawable is always
            // the layout's own background and can be restored later.
            holder.defaultBackground = holder.numberView.getBackground();
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        // The three ints are added before the empty string is appended. For example, startIndex 20
        // and i 4 give "25".
        holder.numberView.setText(startIndex + i + 1 + "");
        FreeTopicQuestionBean data = (FreeTopicQuestionBean) questions.get(i);

        // 现在在答
        if (answers != null) {
            FreeTopicQuestionAnswerBean recordAnswerBean = (FreeTopicQuestionAnswerBean) answers.get(i);
            holder.numberView.setSelected(recordAnswerBean.isAnswer());
        }

        // 最终结果
        if (showResult) {
            // 试题和材料题
            FreeTopicQuestionResultBean result = data.getTestResult();
            // For a material question the sub-question's result replaces the parent's. If the sub
            // has no result, the cell's default background is restored.
            if (data.getSub() != null) {
                result = data.getSub().getTestResult();
            }
            if (result != null) {
                // Comparing against the literal avoids a NullPointerException on a null status.
                // "right" gives green, "noAnswer" or null gives gray, and any other status gives
                // orange.
                if ("right".equals(result.getStatus())) {
                    holder.numberView.setBackgroundResource(R.drawable.oval_28_solid_green);
                } else if ("noAnswer".equals(result.getStatus()) || result.getStatus() == null) {
                    holder.numberView.setBackgroundResource(R.drawable.oval_28_solid_gray);
                } else {
                    holder.numberView.setBackgroundResource(R.drawable.oval_28_solid_orange);
                }
            } else {
                // The default is restored so that a recycled cell does not keep the colour of a
                // question it showed earlier.
                holder.numberView.setBackground(holder.defaultBackground);
            }
        }
        return view;
    }


    public class ItemHolder {
        public TextView numberView;
        public Drawable defaultBackground;
    }


}
