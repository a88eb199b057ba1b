/*
 * Wraps an LPChatViewModel message conversion as an RxJava Function for use in map. Kind 0 uses
 * mapMessage and any other kind uses convertMessage, each given the view model and the message.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPMessageModel;

import io.reactivex.functions.Function;

/**
 * Function that delegates to the LPChatViewModel message mapping selected by {@code kind}.
 */
public final class ChatMessageMapper implements Function {
    private final int kind;
    private final LPChatViewModel viewModel;

    public ChatMessageMapper(LPChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The returned object replaces the message downstream, and RxJava's map rejects a null
        // result.
        switch (this.kind) {
            case 0:
                return LPChatViewModel.mapMessage(this.viewModel, (LPMessageModel) obj);
            default:
                return LPChatViewModel.convertMessage(this.viewModel, (LPMessageModel) obj);
        }
    }
}
