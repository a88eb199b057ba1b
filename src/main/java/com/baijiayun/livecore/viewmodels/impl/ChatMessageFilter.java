/*
 * Wraps one of three LPChatViewModel message checks as an RxJava Predicate, so a filter keeps a
 * message exactly when the selected check returns true. Kind 0 and kind 1 pick specific checks,
 * and any other kind uses shouldDeliverMessage.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPMessageModel;

import io.reactivex.functions.Predicate;

/**
 * Predicate that delegates to the LPChatViewModel message check selected by {@code kind}.
 */
public final class ChatMessageFilter implements Predicate {
    private final int kind;
    private final LPChatViewModel viewModel;

    public ChatMessageFilter(LPChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        boolean result;
        // Every kind casts the value to LPMessageModel, so this filter fits only message streams.
        switch (this.kind) {
            case 0:
                result = LPChatViewModel.shouldEmitMessage(this.viewModel, (LPMessageModel) obj);
                break;
            case 1:
                result = LPChatViewModel.shouldKeepMessage(this.viewModel, (LPMessageModel) obj);
                break;
            default:
                result = LPChatViewModel.shouldDeliverMessage(this.viewModel, (LPMessageModel) obj);
                break;
        }
        return result;
    }
}
