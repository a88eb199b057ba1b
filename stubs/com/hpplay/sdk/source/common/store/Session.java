// Stand-in for the cast SDK's session store: the app id the SDK was bound with.
package com.hpplay.sdk.source.common.store;

public class Session {
    private static final Session instance = new Session();

    public String appId;

    public static Session getInstance() {
        return instance;
    }
}
