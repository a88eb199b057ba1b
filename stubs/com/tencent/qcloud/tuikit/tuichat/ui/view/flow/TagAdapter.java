// Stand-in for TUIChat's TagAdapter: the tags a TagFlowLayout shows and the view of each.
package com.tencent.qcloud.tuikit.tuichat.ui.view.flow;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
