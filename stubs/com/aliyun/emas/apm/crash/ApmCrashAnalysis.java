// Stand-in for Aliyun EMAS APM's crash analysis: keeps the custom keys and the recorded
// exceptions in memory; nothing is sent to the APM service.
package com.aliyun.emas.apm.crash;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApmCrashAnalysis {
    private static final ApmCrashAnalysis INSTANCE = new ApmCrashAnalysis();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recorded = new ArrayList<>();

    public static ApmCrashAnalysis getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKeys(CustomKeysAndValues keysAndValues) {
        customKeys.putAll(keysAndValues.values);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            recorded.add(throwable);
        }
    }
}
