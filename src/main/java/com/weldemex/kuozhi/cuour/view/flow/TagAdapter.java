package com.weldemex.kuozhi.cuour.view.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * The homework tag adapter, built on its data list; TagFlowLayout asks it for one view a position.
 */
public abstract class TagAdapter<T> extends com.weldemex.kuozhi.homework.view.flow.TagAdapter<T> {

    public TagAdapter(List<T> data) {
        dataList = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return dataList.size();
    }
}
