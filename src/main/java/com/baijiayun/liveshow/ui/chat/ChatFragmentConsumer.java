/*
 * Forwards one value from a chat fragment observer to one of two static LiveShowChatFragment
 * handlers, chosen by the kind fixed at construction.
 */
package com.baijiayun.liveshow.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ChatFragmentConsumer
implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ LiveShowChatFragment fragment;

    public /* synthetic */ ChatFragmentConsumer(LiveShowChatFragment liveShowChatFragment, int n2) {
        this.kind = n2;
        this.fragment = liveShowChatFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 falls through to the data-set-changed handler and expects a Unit. Any other kind
        // casts the value to Integer for the item-inserted handler.
        switch (this.kind) {
            default: {
                return LiveShowChatFragment.onItemInserted(this.fragment, (Integer)object);
            }
            case 0: 
        }
        return LiveShowChatFragment.onNotifyDataSetChanged(this.fragment, (Unit)object);
    }
}
