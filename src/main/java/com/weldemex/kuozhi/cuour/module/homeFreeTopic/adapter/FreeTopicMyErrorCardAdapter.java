/*
 * Builds a grid of numbered cells for error questions, numbered from 1 with no offset. A cell's
 * selected state comes from the question itself, or from its sub-question when the question is of
 * the material type. The caller must set the public fields questions and inflater before the grid
 * uses this adapter.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;

import java.util.ArrayList;

/**
 * 问题跳转的GridView适配器
 */
public class FreeTopicMyErrorCardAdapter extends BaseAdapter {

    public ArrayList<FreeTopicQuestionBean> questions;


    public LayoutInflater inflater;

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
            view = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new ItemHolder();
            holder.numberView = view.findViewById(R.id.tv_num);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        // Position 0 shows "1". The int sum is computed before the string is appended.
        holder.numberView.setText(i + 1 + "");

        // For material questions the flag is read from the sub-question, so getSub() must be
        // non-null for them.
        if(questions.get(i).getType() == FreeTopicQuestionTypeBean.material){
            holder.numberView.setSelected(questions.get(i).getSub().isSelect());
        }else {
            holder.numberView.setSelected(questions.get(i).isSelect());
        }

        return view;
    }


    public class ItemHolder{
        public TextView numberView;
    }





}
