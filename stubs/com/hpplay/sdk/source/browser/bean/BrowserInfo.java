// Stand-in for the cast SDK's device list item: a receiver as a browse found it, with its name and
// the cast protocols it speaks (e.g. "Lelink").
package com.hpplay.sdk.source.browser.bean;

public class BrowserInfo {
    private final String name;
    private final String types;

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
}
