// Stand-in for the Hyphenate (Easemob) IM SDK's contact service: keeps the signed-in user's
// blacklist.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.LinkedHashSet;
import java.util.Set;

public class EMContactManager {
    private final EMClient client;
    final Set<String> blackList = new LinkedHashSet<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    /**
     * Calls back at once on the caller's thread and ignores both, unlike the SDK, which works
     * asynchronously through its server.
     */
    public void asyncAddUserToBlackList(String userId, boolean both, EMCallBack callback) {
        if (!client.isLoggedIn()) {
            callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "user is not logged in");
            return;
        }
        synchronized (blackList) {
            blackList.add(userId);
        }
        callback.onSuccess();
    }

    public void asyncRemoveUserFromBlackList(String userId, EMCallBack callback) {
        if (!client.isLoggedIn()) {
            callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "user is not logged in");
            return;
        }
        synchronized (blackList) {
            blackList.remove(userId);
        }
        callback.onSuccess();
    }
}
