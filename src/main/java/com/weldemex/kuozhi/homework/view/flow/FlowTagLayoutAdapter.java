/*
 * BaseAdapter that shows each entry of items as a tag. Positions map directly to indexes in items,
 * and getItemId returns the position itself.
 */
package com.weldemex.kuozhi.homework.view.flow;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.homework.R;

import java.util.ArrayList;

public class FlowTagLayoutAdapter<T> extends BaseAdapter {

    public final ArrayList items;
    public final Context context;

    public FlowTagLayoutAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        // A new item view is inflated on every call, and the passed view v is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        Object item = items.get(pos);
        Log.i("AAAAAAAAAA", String.valueOf(item));
        // Only String items set the text. Other types leave the inflated TextView as it is.
        if (item instanceof String) {
            textView.setText((String) item);
        }
        return view;
    }
}
