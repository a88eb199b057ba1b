/*
 * A click listener whose type code picks both the handler and the cast applied to target. Code 0
 * treats it as a ChatMessageAdapter for the continue-upload click, and every other code as a
 * DiscussionFragment for the exit click.
 */
package com.baijiayun.liveuibase.chat;

import android.view.View;

public final class ChatItemClickListener implements View.OnClickListener {
    /**
     * Kept untyped so one class can serve two owners. A target that does not match the cast for
     * its type throws ClassCastException at click time.
     */
    public final Object target;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChatMessageAdapter.onContinueUploadClick((ChatMessageAdapter) target, view);
                return;
            default:
                DiscussionFragment.onExitClick((DiscussionFragment) target, view);
        }
    }

    public ChatItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
