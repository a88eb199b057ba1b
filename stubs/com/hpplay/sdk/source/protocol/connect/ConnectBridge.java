// Stand-in for the cast SDK's connection to one receiver (a device): connected until the manager
// drops it; its cache key is the receiver's uid, and the stand-in receiver reports no optional
// features.
package com.hpplay.sdk.source.protocol.connect;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class ConnectBridge {
    private final LelinkServiceInfo serviceInfo;
    public final Connection connection;
    public volatile boolean connected = true;

    public ConnectBridge(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        this.connection = new Connection(serviceInfo.V.getUid());
    }

    public boolean isConnected() {
        return connected;
    }

    public LelinkServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public boolean isSupported(int feature) {
        return false;
    }

    public static class Connection {
        private final String cacheKey;

        Connection(String cacheKey) {
            this.cacheKey = cacheKey;
        }

        public String getCacheKey() {
            return cacheKey;
        }
    }
}
