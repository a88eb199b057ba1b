// Stand-in for the cast SDK's session store: the app id the SDK was bound with, the session id the
// service was given and this sender's uid.
package com.hpplay.sdk.source.common.store;

public class Session {
    private static final Session instance = new Session();

    public String appId;
    public String sessionId;
    public String uid;

    public static Session getInstance() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUid() {
        return uid;
    }
}
