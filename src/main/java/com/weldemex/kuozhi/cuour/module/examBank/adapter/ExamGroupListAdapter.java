/*
 * Shows a list of exam groups, one title row per ExamListBean, with holder-based view recycling.
 * Both public fields must be set before the list asks for its count or views: items supplies the
 * size and rows, and activity supplies the inflater.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;
import com.ralronex.common.activity.NewBaseActivity;

import java.util.ArrayList;

public class ExamGroupListAdapter extends BaseAdapter {

    public ArrayList items;
    public NewBaseActivity activity;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null){
            // Inflating against the parent without attaching lets the row take the parent's layout
            // parameters; the list attaches the row itself.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_freetopic_list_group, parent, false);
            vh = new ViewHolder();
            vh.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }
        ExamListBean bean = (ExamListBean) items.get(position);
        vh.titleView.setText(bean.getTitle());
        return convertView;
    }
    public class ViewHolder{
        public TextView titleView;
    }
}
