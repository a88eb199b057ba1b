// Stand-in for the Tencent IM SDK (a local in-process IM service): the conversations that sent
// messages made, listed pinned first and then newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    static final String C2C_PREFIX = "c2c_";
    static final V2TIMConversationManager instance = new V2TIMConversationManager();

    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Both "c2c_alice" and "alice" give the key "alice", so a prefixed conversation ID and a bare
     * user ID reach the same entry; the SDK's own one-to-one conversation IDs carry this prefix.
     */
    static String userIdOf(String conversationID) {
        return conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length()) : conversationID;
    }

    V2TIMConversation obtain(String userID) {
        V2TIMConversation conversation = conversations.get(userID);
        if (conversation == null) {
            conversation = new V2TIMConversation(userID);
            conversations.put(userID, conversation);
        }
        return conversation;
    }

    V2TIMConversation find(String userID) {
        return conversations.get(userID);
    }

    void notifyChanged(V2TIMConversation conversation, boolean isNew) {
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        for (V2TIMConversationListener listener : new ArrayList<>(listeners)) {
            if (isNew) {
                listener.onNewConversation(changed);
            } else {
                listener.onConversationChanged(changed);
            }
        }
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        callback.onSuccess(obtain(userIdOf(conversationID)));
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> sorted = new ArrayList<>();
        for (V2TIMConversation conversation : conversations.values()) {
            if (conversation.getLastMessage() != null) {
                sorted.add(conversation);
            }
        }
        Collections.sort(sorted, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.getLastMessage().timestamp, a.getLastMessage().timestamp);
        });
        int from = (int) Math.min(Math.max(nextSeq, 0), sorted.size());
        int to = Math.min(from + Math.max(count, 0), sorted.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(sorted.subList(from, to)), to, to >= sorted.size()));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        conversations.remove(userIdOf(conversationID));
        callback.onSuccess();
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation = obtain(userIdOf(conversationID));
        conversation.pinned = isPinned;
        callback.onSuccess();
        notifyChanged(conversation, false);
    }
}
