// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the app-install part of the public API.
package com.tencent.cdp.core.mediator.appinstall;

public interface AppInstallProtocol {
}
