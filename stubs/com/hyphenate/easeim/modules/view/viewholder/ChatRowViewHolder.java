// Stand-in for the Agora classroom chat UI's (easeim) message row: binds a message to the row that
// a subclass fills in onSetUpView, and hands a click on the row to the listener.
package com.hyphenate.easeim.modules.view.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeim.modules.view.interface_.MessageListItemClickListener;

import io.agora.chat.ChatMessage;

public abstract class ChatRowViewHolder extends RecyclerView.ViewHolder {
    private final MessageListItemClickListener itemClickListener;
    private final Context context;
    private ChatMessage message;

    public ChatRowViewHolder(View view, MessageListItemClickListener itemClickListener, Context context) {
        super(view);
        this.itemClickListener = itemClickListener;
        this.context = context;
        view.setOnClickListener(v -> {
            if (message != null && this.itemClickListener != null) {
                this.itemClickListener.onItemClick(message);
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public void setUpView(ChatMessage message) {
        this.message = message;
        onSetUpView();
    }

    public abstract void onSetUpView();
}
