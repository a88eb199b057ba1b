/*
 * Abstract tag adapter holding a data list and a selected set. Subclasses build the view for each
 * position.
 */
package com.weldemex.kuozhi.homework.view.flow;

import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    public List dataList;
    public HashSet selectedSet;

    public abstract View getView(int pos);

    /**
     * Declares no methods.
     */
    public interface OnDataChangedListener {
    }

}
