// Stand-in for the cast SDK's process-wide manager: holds the listener that USB mirroring reports to.
package com.hpplay.sdk.source.process;

import com.hpplay.sdk.source.api.INewPlayerListener;

public class LelinkSdkManager {
    private static final LelinkSdkManager instance = new LelinkSdkManager();

    public INewPlayerListener usbMirrorListener;

    public static LelinkSdkManager getInstance() {
        return instance;
    }
}
