// Stand-in for the Agora Chat (Hyphenate) custom message body: an event name and its parameters.
package io.agora.chat;

import java.util.HashMap;
import java.util.Map;

public class CustomMessageBody extends MessageBody {
    private final String event;
    private final Map<String, String> params = new HashMap<>();

    public CustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
