// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: an optional module (auto-track,
// app install) that ModuleManager starts.
package com.tencent.cdp.core.protocol;

import com.tencent.cdp.core.ContextManager;

public interface ModuleProtocol {
    void initialize(ContextManager contextManager);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    String getModuleName();

    <T> T invoke(String methodName, Object... args);
}
