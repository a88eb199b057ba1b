/*
 * Adds one child view per adapter item and keeps the selected positions in selectedSet. setAdapter
 * links the adapter back to this layout, clears the selection and rebuilds the children. Each
 * child's click goes to onTagTapped, which updates the set and calls the adapter's onSelected or
 * onUnselected so it can restyle the view. It then reports the tap to the listener.
 */
package com.ralronex.wujiaxinli.commonlib.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.ralronex.wujiaxinli.R;

import java.util.HashSet;

/**
 * Flow of the adapter's tag views. A tap tells the click listener the position and, unless
 * max_select is 0, toggles the tag's selection (at most max_select tags, -1 = any number; with 1 a
 * new tap moves the selection).
 */
public class TagFlowLayout extends FlowLayout {

    public TagAdapter adapter;
    public final int maxSelect;
    public final HashSet<Integer> selectedSet = new HashSet<>();
    public OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Without the attribute, maxSelect is -1.
        maxSelect = typedArray.getInt(R.styleable.TagFlowLayout_max_select, -1);
        typedArray.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.tagFlowLayout = this;
        selectedSet.clear();
        onDataChanged();
    }

    /**
     * selectedSet is left as it is here; only setAdapter clears it.
     */
    public void onDataChanged() {
        removeAllViews();
        for (int i = 0; i < adapter.data.size(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.data.get(i));
            // Each child captures its own position, so a tap reports the index the child was built
            // for.
            tag.setOnClickListener(v -> onTagTapped(position, v));
            addView(tag);
        }
    }

    public void onTagTapped(int position, View tag) {
        if (maxSelect != 0) {
            if (selectedSet.remove(position)) {
                adapter.onUnselected(position, tag);
            } else {
                // Relies on child index being equal to position, since children are added in item
                // order. For example, with 1 selected, tapping 3 unselects getChildAt(1) before
                // selecting 3.
                if (maxSelect == 1 && !selectedSet.isEmpty()) {
                    int previous = selectedSet.iterator().next();
                    selectedSet.clear();
                    adapter.onUnselected(previous, getChildAt(previous));
                }
                // When the limit is reached, the tap changes nothing. For example, with maxSelect
                // 2 and {0, 2} selected, tapping 4 leaves the set as it is.
                if (maxSelect < 0 || selectedSet.size() < maxSelect) {
                    selectedSet.add(position);
                    adapter.onSelected(position, tag);
                }
            }
        }
        // Called on every tap, even when maxSelect is 0 or the limit blocked the selection.
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(position);
        }
    }
}
