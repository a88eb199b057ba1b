// Stand-in for the Gensee live SDK's room chat listener.
package com.gensee.player;

import com.gensee.entity.ChatMsg;

public interface OnChatListener {
    void onPublish(boolean publish);

    void onMute(boolean mute);

    void onReconnection();

    void onRoomMute(boolean mute);

    void onStuPriChat(boolean enabled);

    void onChatcensor(String msg, String reason);

    void onChatWithPublic(ChatMsg msg);

    void onChatWithPerson(ChatMsg msg);
}
