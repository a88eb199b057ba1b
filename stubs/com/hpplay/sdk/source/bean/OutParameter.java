// Stand-in for the cast SDK's parameters of one cast as it went out: the key the play list is kept
// under.
package com.hpplay.sdk.source.bean;

public class OutParameter {
    private final String key;

    public OutParameter(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
