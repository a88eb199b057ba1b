// Stand-in for the cast SDK's stored settings. Nothing sets them here (e.g. no user name), so each
// read gives none.
package com.hpplay.sdk.source.common.store;

public class Preference {
    private static final Preference instance = new Preference();

    public static Preference getInstance() {
        return instance;
    }

    public String get(String key) {
        return null;
    }
}
