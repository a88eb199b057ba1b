// Stand-in for the cast SDK's cache of the receivers' connect replies, by cache key. No receiver
// (a device) answers a connect here, so nothing is cached and each read gives its default.
package com.hpplay.sdk.source.common.store;

public class ConnectCache {
    private static final ConnectCache instance = new ConnectCache();

    public final Store preferences = new Store();

    public static ConnectCache getInstance() {
        return instance;
    }

    public static class Store {
        public String getString(String key, String defValue) {
            return defValue;
        }
    }
}
