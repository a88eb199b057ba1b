// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: starts the optional modules and
// passes calls to them by name.
package com.tencent.cdp.core.mediator;

import com.tencent.cdp.appinstall.core.AppInstallAPI;
import com.tencent.cdp.autotrack.core.AutoTrackAPI;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.protocol.ModuleProtocol;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModuleManager {
    private static final ModuleManager instance = new ModuleManager();

    private final Map<String, ModuleProtocol> modules = new LinkedHashMap<>();

    public static ModuleManager getInstance() {
        return instance;
    }

    public void initialize(ContextManager contextManager) {
        ModuleProtocol[] all = {new AutoTrackAPI(), new AppInstallAPI()};
        for (ModuleProtocol module : all) {
            module.initialize(contextManager);
            modules.put(module.getModuleName(), module);
        }
    }

    public <T> T invokeModuleFunction(String moduleName, String methodName, Object... args) {
        ModuleProtocol module = modules.get(moduleName);
        return module != null && module.isEnabled() ? module.<T>invoke(methodName, args) : null;
    }
}
