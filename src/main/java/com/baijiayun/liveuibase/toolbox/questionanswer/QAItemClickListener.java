/*
 * Click listener for a reply row that captures the row's text view, container, text, position,
 * item and list, and passes them all with the clicked view to QADetailFragment's expand handler
 * for mode 0 or its collapse handler otherwise.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.livecore.models.LPQuestionPullListItem;

import java.util.List;

public final class QAItemClickListener implements View.OnClickListener {
    public final String text;
    public final ViewGroup viewGroup;
    public final List list;
    public final TextView textView;
    public final QADetailFragment fragment;
    /**
     * Final and copied at construction, so a click reports the row index held when the listener
     * was built, whatever the list holds later.
     */
    public final int position;
    public final LPQuestionPullListItem item;
    public final int mode;

    public QAItemClickListener(QADetailFragment qADetailFragment, TextView textView, ViewGroup viewGroup, String text, int position, LPQuestionPullListItem lPQuestionPullListItem, List list, int mode) {
        this.mode = mode;
        this.fragment = qADetailFragment;
        this.textView = textView;
        this.viewGroup = viewGroup;
        this.text = text;
        this.position = position;
        this.item = lPQuestionPullListItem;
        this.list = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 collapses the row.
        switch (this.mode) {
            case 0:
                QADetailFragment.onReplyExpandClick(this.fragment, this.textView, this.viewGroup, this.text, this.position, this.item, this.list, view);
                return;
            default:
                QADetailFragment.onReplyCollapseClick(this.fragment, this.textView, this.viewGroup, this.text, this.position, this.item, this.list, view);
                return;
        }
    }
}
