// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the auto-track part of the public API.
package com.tencent.cdp.core.mediator.autotrack;

public interface AutoTrackProtocol {
}
