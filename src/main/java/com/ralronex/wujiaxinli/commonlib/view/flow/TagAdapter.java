/*
 * Adapter base holding its own copy of the tag data for a TagFlowLayout; subclasses supply one
 * view per item through getView. setData replaces the copy and, when a layout is attached, clears
 * that layout's selection set and calls its onDataChanged.
 */
package com.ralronex.wujiaxinli.commonlib.view.flow;

import android.view.View;

import androidx.constraintlayout.motion.widget.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    public final HashSet selectedPositions = new HashSet();
    public TagFlowLayout tagFlowLayout;
    public final ArrayList<T> data = new ArrayList<>();

    public TagAdapter(List<T> datas) {
        if (datas != null) {
            this.data.addAll(datas);
        }

    }

    public void onSelected(int position, View view) {
        a_2.x(position, "onSelected ", "TagFlow");
    }

    public abstract View getView(TagFlowLayout parent, int position, T item);

    public void onUnselected(int position, View view) {
        a_2.x(position, "unSelected ", "TagFlow");
    }

    public interface OnDataChangedListener {
    }

    /**
     * Unlike the constructor, this does not accept a null list, because ArrayList.addAll throws on
     * null.
     */
    public void setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        if (tagFlowLayout != null) {
            this.tagFlowLayout.selectedSet.clear();
            this.tagFlowLayout.onDataChanged();
        }
    }
}
