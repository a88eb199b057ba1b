// Stand-in for the cast SDK's pass-through sender: messages to a receiver (a device), which here
// are logged and go nowhere.
package com.hpplay.sdk.source.pass;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.log.SourceLog;

public class PassSender {
    private static final PassSender instance = new PassSender();

    public static PassSender getInstance() {
        return instance;
    }

    public void sendPass(LelinkServiceInfo serviceInfo, String target, int type, int version, int direction, String content) {
        SourceLog.i("PassSender", "sendPass " + type + " " + content);
    }
}
