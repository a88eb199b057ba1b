// Stand-in for the cast SDK's module registry: holds the application context the capture modules read.
package com.hpplay.component.modulelinker.api;

import android.content.Context;

public class ModuleLinker {
    private static final ModuleLinker instance = new ModuleLinker();

    private volatile Context context;

    public static ModuleLinker getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
