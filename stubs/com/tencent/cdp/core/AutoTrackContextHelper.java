// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: holds the auto-track rules.
package com.tencent.cdp.core;

import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;

public class AutoTrackContextHelper {
    public final AutoTrackProtocolImpl autoTrackProtocol = AutoTrackProtocolImpl.getInstance();
}
