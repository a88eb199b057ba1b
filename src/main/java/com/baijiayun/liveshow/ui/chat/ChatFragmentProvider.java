/*
 * Acts as a no-argument Kotlin function that lazily produces objects for a chat fragment. It
 * delegates to one of four accessor methods on LiveShowChatFragment, selected by kind, and returns
 * whatever that method builds.
 */
package com.baijiayun.liveshow.ui.chat;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChatFragmentProvider implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ LiveShowChatFragment fragment;

    public /* synthetic */ ChatFragmentProvider(LiveShowChatFragment liveShowChatFragment, int n2) {
        this.kind = n2;
        this.fragment = liveShowChatFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls through to the observer factory. Kind 1 builds the message adapter, kind 2
        // initializes the view model, and any other value creates a new view model.
        switch (this.kind) {
            default: {
                return LiveShowChatFragment.access$newChatViewModel(this.fragment);
            }
            case 2: {
                return LiveShowChatFragment.access$initChatViewModel(this.fragment);
            }
            case 1: {
                return LiveShowChatFragment.access$initMessageAdapter(this.fragment);
            }
            case 0: 
        }
        return LiveShowChatFragment.access$createNavigateToMainObserver(this.fragment);
    }
}
