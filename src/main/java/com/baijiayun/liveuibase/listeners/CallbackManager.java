package com.baijiayun.liveuibase.listeners;

import android.content.Context;

/**
 * The host app's hooks into the live-room screens, one shared instance. A room screen that is
 * left asks the exit listener, when one is set, instead of closing on its own.
 */
public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    /** Decides how a room screen is left: callback.exit() closes it, callback.cancel() keeps it. */
    public interface ExitListener {
        void onRoomExit(Context context, LPRoomListener.LPRoomExitCallback callback);
    }

    private ExitListener exitListener;

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public ExitListener getExitListener() {
        return exitListener;
    }

    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }
}
