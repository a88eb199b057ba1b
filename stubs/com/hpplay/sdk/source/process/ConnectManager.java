// Stand-in for the cast SDK's connection manager: the connections to receivers, by uid, and the
// receiver connected last.
package com.hpplay.sdk.source.process;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.protocol.connect.ConnectBridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ConnectManager {
    private static final ConnectManager instance = new ConnectManager();

    public final Map<String, ConnectBridge> bridges = Collections.synchronizedMap(new HashMap<>());
    private volatile LelinkServiceInfo lastServiceInfo;

    public static ConnectManager getInstance() {
        return instance;
    }

    public void connect(LelinkServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            bridges.put(serviceInfo.V.getUid(), new ConnectBridge(serviceInfo));
            lastServiceInfo = serviceInfo;
        }
    }

    public void disconnect(LelinkServiceInfo serviceInfo) {
        ConnectBridge bridge = serviceInfo == null ? null : bridges.remove(serviceInfo.V.getUid());
        if (bridge != null) {
            bridge.connected = false;
        }
    }

    public LelinkServiceInfo getLastServiceInfo() {
        return lastServiceInfo;
    }

    public ConnectBridge getBridge(String uid) {
        return bridges.get(uid);
    }
}
