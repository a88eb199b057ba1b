// Stand-in for the Tencent IM SDK (a local in-process IM service): sends messages into the local
// conversations, hands each one to the message listeners and answers history queries from them.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager instance = new V2TIMMessageManager();

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return V2TIMMessage.custom(data);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMMessage.image(imagePath);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return V2TIMMessage.sound(soundPath, duration);
    }

    /** Keeps the message in the receiver's conversation and passes it to every message listener. */
    public String sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        // Takes only a receiver, whereas the SDK's sendMessage also takes a group ID, priority,
        // online-only flag, offline push info and a send callback with progress; success here
        // comes at once with no server round trip.
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return message.getMsgID();
        }
        V2TIMConversationManager conversations = V2TIMConversationManager.instance;
        boolean isNew = conversations.find(receiver) == null || conversations.find(receiver).getLastMessage() == null;
        V2TIMConversation conversation = conversations.obtain(receiver);
        message.sender = self;
        message.userID = receiver;
        message.self = true;
        message.read = true;
        message.timestamp = System.currentTimeMillis() / 1000L;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        conversation.messages.add(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
        conversations.notifyChanged(conversation, isNew);
        // The sender's own message reaches every message listener as a new message, unlike the
        // SDK, where onRecvNewMessage reports messages from other users and devices.
        for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
            listener.onRecvNewMessage(message);
        }
        return message.getMsgID();
    }

    /** Messages older than lastMsg (or the newest when it is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        V2TIMConversation conversation = V2TIMConversationManager.instance.find(userID);
        if (conversation != null) {
            int end = lastMsg == null ? conversation.messages.size() : conversation.messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(conversation.messages.get(i));
            }
        }
        callback.onSuccess(result);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        V2TIMConversation conversation = V2TIMConversationManager.instance.find(message.getUserID());
        if (conversation != null) {
            conversation.messages.remove(message);
        }
        callback.onSuccess();
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversation conversation = V2TIMConversationManager.instance.find(userID);
        if (conversation != null) {
            for (V2TIMMessage message : conversation.messages) {
                message.read = true;
            }
            conversation.unreadCount = 0;
            V2TIMConversationManager.instance.notifyChanged(conversation, false);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
