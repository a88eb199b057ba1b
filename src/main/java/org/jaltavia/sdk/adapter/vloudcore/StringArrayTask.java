/*
 * Runnable that holds a target and two Serializable values and casts them by action code when run.
 * Code 0 treats them as two String arrays for the observer's user-list handler. Any other code
 * treats them as two Strings for the proxy's mixed-notification method.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.io.Serializable;

public final class StringArrayTask implements Runnable {

    public final Object target;
    public final int action;
    public final Serializable first;
    public final Serializable second;

    public StringArrayTask(Object target, Serializable info, Serializable userList, int action) {
        this.action = action;
        this.target = target;
        this.first = info;
        this.second = userList;
    }

    @Override
    public final void run() {
        // One pair of Serializable fields can hold either String[] or String, so a value of the
        // wrong type for the action code throws ClassCastException here.
        switch (this.action) {
            case 0:
                final VloudRTC2.CoreEventObserver observer = (VloudRTC2.CoreEventObserver) this.target;
                final String[] added = (String[]) this.first;
                final String[] removed = (String[]) this.second;
                VloudRTC2.CoreEventObserver.handleUserListChanged(observer, added, removed);
                return;
            default:
                final BRTCListenerProxy proxy = (BRTCListenerProxy) this.target;
                final String info = (String) this.first;
                final String user = (String) this.second;
                BRTCListenerProxy.invokeOnMixedNotification(proxy, info, user);
                return;
        }
    }
}
