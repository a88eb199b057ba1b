/*
 * Forwards one value from chat view model observers to one of three static ChatViewModel handlers,
 * with kind choosing both the handler and the cast applied to the value.
 */
package com.baijiayun.liveshow.ui.chat;

import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ChatViewModelHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChatViewModel viewModel;

    public /* synthetic */ ChatViewModelHandler(ChatViewModel chatViewModel, int n2) {
        this.kind = n2;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 expects a List and reaches the data-change handler after the switch. Kind 1 and
        // every other kind both expect an IMessageModel, but go to the item-inserted and
        // message-received handlers respectively.
        switch (this.kind) {
            default: {
                return ChatViewModel.onMessageReceived(this.viewModel, (IMessageModel)object);
            }
            case 1: {
                return ChatViewModel.onItemInserted(this.viewModel, (IMessageModel)object);
            }
            case 0: 
        }
        return ChatViewModel.onDataChangeNotified(this.viewModel, (List)object);
    }
}
