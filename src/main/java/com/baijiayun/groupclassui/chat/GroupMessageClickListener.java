/*
 * Shares one click listener class among three GroupMessageSendFragment controls. Code 0 routes to
 * the input field handler, 1 to the emoji button handler, and any other code to the send button
 * handler, each given the fragment and the clicked view.
 */
package com.baijiayun.groupclassui.chat;

import android.view.View;

/**
 * Forwards a click to the GroupMessageSendFragment handler selected by type.
 */
public final class GroupMessageClickListener implements View.OnClickListener {
    public final int type;
    public final GroupMessageSendFragment fragment;

    public GroupMessageClickListener(GroupMessageSendFragment groupMessageSendFragment, int type) {
        this.type = type;
        this.fragment = groupMessageSendFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GroupMessageSendFragment.onInputEditTextClick(this.fragment, view);
                return;
            case 1:
                GroupMessageSendFragment.onEmojiButtonClick(this.fragment, view);
                return;
            default:
                GroupMessageSendFragment.onSendButtonClick(this.fragment, view);
                return;
        }
    }
}
