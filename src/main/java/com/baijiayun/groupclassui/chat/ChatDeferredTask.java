/*
 * The stored target is cast when the task runs, to the class that matches its type code. Code 0
 * scrolls a ChatWindow to the bottom, 1 refreshes its message list, and any other value shows the
 * soft input for a GroupMessageSendFragment. A target of the wrong class fails when run, not when
 * built.
 */
package com.baijiayun.groupclassui.chat;

/**
 * Runs the deferred ChatWindow or GroupMessageSendFragment action selected by type.
 */
public final class ChatDeferredTask implements Runnable {
    public final int type;
    public final Object target;

    public ChatDeferredTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ChatWindow.scrollToBottom((ChatWindow) this.target);
                return;
            case 1:
                ChatWindow.refreshMessageList((ChatWindow) this.target);
                return;
            default:
                GroupMessageSendFragment.showSoftInput2((GroupMessageSendFragment) this.target);
                return;
        }
    }
}
