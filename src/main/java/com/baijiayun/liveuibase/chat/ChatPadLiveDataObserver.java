/*
 * A LiveData observer for a ChatPadFragment that casts each new value according to its type code
 * and forwards it to a companion provider. Code 0 expects a Boolean for main navigation and code 1
 * a Unit for a data-set change. Code 2 expects an Integer for an item change, and any other code
 * an Integer for an item insert. The observed LiveData must emit the matching type, or the cast
 * throws ClassCastException.
 */
package com.baijiayun.liveuibase.chat;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class ChatPadLiveDataObserver implements Observer {
    public final ChatPadFragment fragment;
    public final int type;

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0:
                MainNavigationObserverProvider.Companion.handleMainNavigation(fragment, ((Boolean) t));
                break;
            case 1:
                MessageDataSetObserverProvider.Companion.onMessageDataSetChanged(fragment, ((Unit) t));
                break;
            case 2:
                ItemChangeObserverProvider.Companion.onItemChanged(fragment, ((Integer) t));
                break;
            default:
                ItemInsertObserverProvider.Companion.onItemInserted(fragment, ((Integer) t));
                break;
        }
    }

    public ChatPadLiveDataObserver(ChatPadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
