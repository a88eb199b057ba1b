// Stand-in for the cast SDK's device list item: a receiver as a browse found it, with its name and
// the cast protocols it speaks (e.g. "Lelink"); its id, app id and protocol numbers as it announced
// them.
package com.hpplay.sdk.source.browser.bean;

public class BrowserInfo {
    private final String name;
    private final String types;
    public String uid;
    public int appId;
    public Integer[] protocols;

    public BrowserInfo(String name, String types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String getTypes() {
        return types;
    }

    public String getUid() {
        return uid;
    }

    public int getAppId() {
        return appId;
    }

    public Integer[] getProtocols() {
        return protocols;
    }
}
