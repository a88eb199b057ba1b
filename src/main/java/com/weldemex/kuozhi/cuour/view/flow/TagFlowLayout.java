/*
 * Rebuilds its children from a TagAdapter: one view for each position, each with a click handler
 * bound to that position. The handler reads onTagClickListener at tap time, so the listener may be
 * set before or after the adapter.
 */
package com.weldemex.kuozhi.cuour.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.weldemex.kuozhi.homework.view.flow.FlowLayout;

/**
 * Flow of tag views, one for each adapter position; a tap on a tag tells the click listener its
 * position.
 */
public class TagFlowLayout extends FlowLayout {

    public TagAdapter adapter;
    public OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Clears the old tags, so each call replaces the whole flow with the new adapter's views.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(i);
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position);
                }
            });
            addView(tag);
        }
    }
}
