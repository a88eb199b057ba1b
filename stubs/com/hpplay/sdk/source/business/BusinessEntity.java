// Stand-in for the cast SDK's holder of the running casts: their play controllers and the current
// one. It is available while a cast is held.
package com.hpplay.sdk.source.business;

import java.util.concurrent.ConcurrentLinkedQueue;

public class BusinessEntity {
    private static final BusinessEntity instance = new BusinessEntity();

    public final ConcurrentLinkedQueue<LazyStateInitializer> controllers = new ConcurrentLinkedQueue<>();
    public volatile LazyStateInitializer currentController;

    public static BusinessEntity getInstance() {
        return instance;
    }

    public boolean isAvailable() {
        return !controllers.isEmpty();
    }

    public void clear() {
        controllers.clear();
        currentController = null;
    }
}
