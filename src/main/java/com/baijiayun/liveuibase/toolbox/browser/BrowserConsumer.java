/*
 * Passes items from an RxJava stream to a static BrowserWindow handler picked by the action code;
 * because the raw Consumer takes any Object, the cast in each branch sets what the stream must
 * emit.
 */
package com.baijiayun.liveuibase.toolbox.browser;

import com.baijiayun.livecore.models.LPKVModel;

import io.reactivex.functions.Consumer;

public final class BrowserConsumer implements Consumer {
    public final int action;
    public final BrowserWindow window;

    public BrowserConsumer(BrowserWindow window, int action) {
        this.action = action;
        this.window = window;
    }

    @Override
    public final void accept(final Object o) {
        // Action 0 expects an LPKVModel and every other code an Integer; a mismatch throws
        // ClassCastException inside accept.
        switch (this.action) {
            case 0: {
                BrowserWindow.handleKVModel(this.window, (LPKVModel) o);
                return;
            }
            default: {
                BrowserWindow.handleIntegerUpdate(this.window, (Integer) o);
                return;
            }
        }
    }
}
