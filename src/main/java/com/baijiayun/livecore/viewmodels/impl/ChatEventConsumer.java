/*
 * Adapts one chat view model to RxJava's Consumer so that a single class can subscribe to several
 * chat streams. The kind given at construction decides which static LPChatViewModel handler
 * receives each emitted value, with the view model passed first. The value is cast to the type
 * that handler expects.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPMessageTranslateModel;
import com.baijiayun.livecore.models.chatresponse.LPResChatKickOutModel;
import com.baijiayun.livecore.models.chatresponse.LPResMessagePullModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;

import io.reactivex.functions.Consumer;

/**
 * Consumer that delegates to the LPChatViewModel handler selected by {@code kind}.
 */
public final class ChatEventConsumer implements Consumer {
    /**
     * Values 0 to 7 each select a specific handler, and any other value falls through to
     * consumeMessage.
     */
    private final int kind;
    private final LPChatViewModel chatViewModel;

    public ChatEventConsumer(LPChatViewModel lPChatViewModel, int kind) {
        this.kind = kind;
        this.chatViewModel = lPChatViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind and stream type must agree. For example, kind 5 needs a Boolean stream and kind 2
        // an LPMessageTranslateModel stream; anything else throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                LPChatViewModel.handleMessage(this.chatViewModel, (LPMessageModel) obj);
                break;
            case 1:
                LPChatViewModel.processMessage(this.chatViewModel, (LPMessageModel) obj);
                break;
            case 2:
                LPChatViewModel.onMessageTranslate(this.chatViewModel, (LPMessageTranslateModel) obj);
                break;
            case 3:
                LPChatViewModel.onMessageRevoke(this.chatViewModel, (LPMessageRevoke) obj);
                break;
            case 4:
                LPChatViewModel.onNotice(this.chatViewModel, (LPResRoomNoticeModel) obj);
                break;
            case 5:
                LPChatViewModel.onFlagChanged(this.chatViewModel, (Boolean) obj);
                break;
            case 6:
                LPChatViewModel.onMessagePull(this.chatViewModel, (LPResMessagePullModel) obj);
                break;
            case 7:
                LPChatViewModel.onKickOut(this.chatViewModel, (LPResChatKickOutModel) obj);
                break;
            default:
                LPChatViewModel.consumeMessage(this.chatViewModel, (LPMessageModel) obj);
                break;
        }
    }
}
