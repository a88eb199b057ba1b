/*
 * A Runnable whose type code decides both how target is cast and what runs, and nothing happens
 * until run is called. Code 0 passes a ChatPadFragment to scrollToLatestMessage and code 1 passes
 * a chat-list binding to the fragment's posted task. Any other code refreshes a
 * StickyItemLinearLayout's detail layout.
 */
package com.baijiayun.liveuibase.chat;

import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding;

public final class ChatPadPostRunnable implements Runnable {
    public final Object target;
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MessageDataSetObserverProvider.Companion.scrollToLatestMessage((ChatPadFragment) target);
                break;
            case 1:
                ChatPadFragment.runPostedChatListTask((FragmentPadChatListBinding) target);
                break;
            default:
                StickyItemLinearLayout.refreshDetailLayout((StickyItemLinearLayout) target);
                break;
        }
    }

    public ChatPadPostRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
