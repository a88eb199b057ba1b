// Stand-in for the Agora Chat (Hyphenate) message: a body and string attributes.
package io.agora.chat;

import java.util.HashMap;
import java.util.Map;

public class ChatMessage {
    private final MessageBody body;
    private final Map<String, String> attributes = new HashMap<>();

    public ChatMessage(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name) {
        return attributes.get(name);
    }
}
