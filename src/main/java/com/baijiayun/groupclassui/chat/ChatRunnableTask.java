/*
 * Carries an int and a boolean to a state update on one of three target classes, chosen by a type
 * code: 0 for ChatWindow, 1 for BRTCImpl, and any other value for PPTView. Argument order differs
 * per target, so value and flag are passed in the order each static method takes.
 */
package com.baijiayun.groupclassui.chat;

import com.baijiayun.livecore.ppt.PPTView;

import org.jaltavia.sdk.BRTCImpl;

/**
 * Runs a ChatWindow, BRTCImpl or PPTView action with an int and a boolean argument, selected by type.
 */
public final class ChatRunnableTask implements Runnable {
    public final int type;
    public final Object target;
    public final int value;
    public final boolean flag;

    public ChatRunnableTask(int value, boolean flag, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ChatWindow.updateItemState((ChatWindow) this.target, this.value, this.flag);
                return;
            case 1:
                {
                    BRTCImpl impl = (BRTCImpl) this.target;
                    BRTCImpl.applyState(this.value, impl, this.flag);
                    return;
                }
            default:
                PPTView.updateState((PPTView) this.target, this.flag, this.value);
                return;
        }
    }

    /**
     * Same as the four-argument constructor with type 2, which run sends to the PPTView branch.
     */
    public ChatRunnableTask(PPTView pptView, boolean flag, int value) {
        this.type = 2;
        this.target = pptView;
        this.flag = flag;
        this.value = value;
    }
}
