/*
 * Scroll listener on the chat message list that shows or hides the activity's header while the
 * user drags or flings the list.
 */
package com.ralronex.wujiaxinli.module.listener;

import androidx.recyclerview.widget.RecyclerView;

class ChatActivityV2$29 extends RecyclerView.OnScrollListener {
    public final ChatActivityV2 activity;

    public ChatActivityV2$29(final ChatActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        super.onScrolled(recyclerView, n, n2);
        // Acts only while teacherInfoContainer is VISIBLE (0) and the list is not idle (state 0);
        // a negative dy, meaning the content scrolled up, passes true, and zero or a positive dy
        // passes false.
        if (this.activity.teacherInfoContainer.getVisibility() == 0 && recyclerView.getScrollState() != 0) {
            ChatActivityV2.animateHeaderVisibility(this.activity, n2 < 0);
        }
    }
}
