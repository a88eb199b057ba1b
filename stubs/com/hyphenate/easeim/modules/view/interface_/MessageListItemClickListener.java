// Stand-in for the Agora classroom chat UI's (easeim) message row click listener.
package com.hyphenate.easeim.modules.view.interface_;

import io.agora.chat.ChatMessage;

public interface MessageListItemClickListener {
    void onItemClick(ChatMessage message);
}
