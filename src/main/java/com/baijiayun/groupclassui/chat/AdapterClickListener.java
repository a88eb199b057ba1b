/*
 * Lets one click listener class route clicks by a fixed type code to a static handler on one of
 * two adapters, after casting the stored adapter to the matching class. FloatChatMessageAdapter
 * creates it with type 1 for each message view.
 */
package com.baijiayun.groupclassui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type 0 forwards the click to ChatWindow.ChatMessageAdapter, any other type to FloatChatMessageAdapter.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;

    public AdapterClickListener(int type, RecyclerView.Adapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Throws ClassCastException if type 0 was paired with an adapter of another class.
                ChatWindow.ChatMessageAdapter.onMessageItemClick((ChatWindow.ChatMessageAdapter) this.adapter, view);
                return;
            default:
                FloatChatMessageAdapter.onItemViewClick((FloatChatMessageAdapter) this.adapter, view);
                return;
        }
    }
}
