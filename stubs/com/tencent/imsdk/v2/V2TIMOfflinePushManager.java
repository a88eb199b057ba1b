// Stand-in for the Tencent IM SDK (a local in-process IM service): keeps the reported push token
// and whether the app is in the foreground.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager instance = new V2TIMOfflinePushManager();

    private V2TIMOfflinePushConfig config;
    private boolean background;
    private int unreadCount;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        this.config = config;
        callback.onSuccess();
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }

    public void doForeground(V2TIMCallback callback) {
        background = false;
        callback.onSuccess();
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        background = true;
        this.unreadCount = unreadCount;
        callback.onSuccess();
    }

    public boolean isBackground() {
        return background;
    }
}
