/*
 * Lets one View.OnClickListener class serve two click handlers of a BaseMessageSendFragment. Kind
 * 0 passes the fragment and clicked view to its send handler, and any other kind passes them to
 * its emoji-icon handler.
 */
package com.baijiayun.livebase.widgets;

import android.view.View;

// Routes clicks to the handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final BaseMessageSendFragment fragment;

    public ClickDispatcher(BaseMessageSendFragment baseMessageSendFragment, int kind) {
        this.kind = kind;
        this.fragment = baseMessageSendFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseMessageSendFragment.onSendClick(this.fragment, view);
                return;
            default:
                BaseMessageSendFragment.onEmojiIconClick(this.fragment, view);
                return;
        }
    }
}
