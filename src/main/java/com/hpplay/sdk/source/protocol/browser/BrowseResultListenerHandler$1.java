/*
 * Package-private Runnable in the browser package, executed by whichever thread it is handed to.
 */
package com.hpplay.sdk.source.protocol.browser;

class BrowseResultListenerHandler$1 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
