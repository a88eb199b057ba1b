/*
 * Stores a target, an argument, a boolean flag and a callback, all untyped except the flag, and
 * when run casts them by mode and forwards them to a static method. Modes 0 and 1 go to
 * EMChatManager, mode 2 goes to ChatManager, and any other mode goes to BRTCImpl. The second
 * constructor fixes mode 3 for the BRTCImpl path.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

import io.agora.CallBack;
import io.agora.chat.ChatManager;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;

public final class ChatManagerMultiTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final boolean flag;
    public final Object callback;

    public ChatManagerMultiTask(Object target, Object argument, boolean flag, Object callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Fixes mode 3 and stores the stream type in the callback field, which the default branch of
     * run casts back to BRTCVideoStreamType.
     */
    public ChatManagerMultiTask(BRTCImpl bRTCImpl, String userId, BRTCDef.BRTCVideoStreamType bRTCVideoStreamType, boolean flag) {
        this.mode = 3;
        this.target = bRTCImpl;
        this.argument = userId;
        this.callback = bRTCVideoStreamType;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // A first-constructor mode outside 0 to 2 also lands in the BRTCImpl branch, so its
        // objects must then be of the BRTC types or the casts throw.
        switch (this.mode) {
            case 0:
                EMChatManager eMChatManager = (EMChatManager) this.target;
                String text = (String) this.argument;
                EMCallBack eMCallBack = (EMCallBack) this.callback;
                EMChatManager.b(eMChatManager, text, this.flag, eMCallBack);
                return;
            case 1:
                EMChatManager filterManager = (EMChatManager) this.target;
                EMCustomConversationFilter eMCustomConversationFilter = (EMCustomConversationFilter) this.argument;
                EMValueCallBack eMValueCallBack = (EMValueCallBack) this.callback;
                EMChatManager.j(filterManager, eMCustomConversationFilter, this.flag, eMValueCallBack);
                return;
            case 2:
                ChatManager chatManager = (ChatManager) this.target;
                String chatText = (String) this.argument;
                CallBack callBack = (CallBack) this.callback;
                ChatManager.b(chatManager, chatText, this.flag, callBack);
                return;
            default:
                BRTCImpl.o((BRTCImpl) this.target, (String) this.argument, (BRTCDef.BRTCVideoStreamType) this.callback, this.flag);
                return;
        }
    }
}
