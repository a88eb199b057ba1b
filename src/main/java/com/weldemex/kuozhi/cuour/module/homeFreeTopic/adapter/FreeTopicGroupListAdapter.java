/*
 * Shows each group as a row holding only its name. The public fields activity and groups must both
 * be set before the list first asks for its count, because getCount reads groups and getView
 * inflates rows through activity.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;
import com.ralronex.common.activity.NewBaseActivity;

import java.util.ArrayList;

public class FreeTopicGroupListAdapter extends BaseAdapter {

    public NewBaseActivity activity;
    public ArrayList<FreeTopicListBean> groups;

    @Override
    public final int getCount() {
        return groups.size();
    }

    @Override
    public final Object getItem(int i) {
        return groups.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            // The row is inflated against the parent with attachToRoot set to false. This way the
            // layout params of the XML root apply, while the list adds the view itself.
            view = LayoutInflater.from(activity).inflate(R.layout.item_freetopic_list_group, viewGroup, false);
            holder = new ViewHolder();
            holder.titleView = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // Only the group name is bound. The holder avoids calling findViewById again on recycled
        // rows.
        holder.titleView.setText(groups.get(i).getName());
        return view;
    }

    public class ViewHolder{
        public TextView titleView;
    }
}
