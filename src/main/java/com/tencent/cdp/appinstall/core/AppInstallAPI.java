/*
 * Adapts the app-install handler to the generic module protocol: initialize builds an
 * AppInstallProtocolImpl from the context manager, and invoke forwards every call to it and
 * returns null. invoke must follow initialize, since protocolImpl is null until then.
 */
package com.tencent.cdp.appinstall.core;

import com.tencent.cdp.appinstall.core.impl.AppInstallProtocolImpl;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.protocol.ModuleProtocol;

public class AppInstallAPI implements ModuleProtocol {

    public AppInstallProtocolImpl protocolImpl;

    public boolean enabled = true;

    @Override
    public final <T> T invoke(String methodName, Object... args) {
        protocolImpl.handleCall(methodName, args);
        return null;
    }

    @Override
    public final void initialize(ContextManager contextManager) {
        protocolImpl = new AppInstallProtocolImpl(contextManager);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getModuleName() {
        // Fixed identifier reported as this module's name.
        return "qd_analytics_module_appinstall";
    }
}
