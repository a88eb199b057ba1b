/*
 * Draws the answer card for the user's own question list. Each Question gets one grid cell,
 * labelled with its 1-based position and shown as selected when the question reports it has been
 * answered. The caller must assign questions and inflater before use, and cells are recycled
 * through an ItemHolder stored in the view tag.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;

import java.util.ArrayList;

public class ExamMyQuestionCardAdapter extends BaseAdapter {

    public ArrayList questions;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        return questions.size();
    }

    @Override
    public final Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new ItemHolder();
            holder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        }else{
            holder= (ItemHolder) convertView.getTag();
        }
        // No offset here: position 0 shows "1".
        holder.numView.setText((position+1)+"");
        Question question = (Question) questions.get(position);
        holder.numView.setSelected(question.isAnswer());
        return convertView;
    }
    public class ItemHolder{
        public TextView numView;
    }
}
