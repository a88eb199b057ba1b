// Stand-in for the Hyphenate (Easemob) IM SDK's profile service: keeps the profiles that signed-in
// users set here and answers fetches from them; an unknown user is not in the answer.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private final EMClient client;
    private final Map<String, EMUserInfo> profiles = new HashMap<>();

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    public synchronized void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType type, String value,
                                                      EMValueCallBack<String> callback) {
        String user = client.getCurrentUser();
        if (!client.isLoggedIn()) {
            callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "user is not logged in");
            return;
        }
        EMUserInfo info = profiles.get(user);
        if (info == null) {
            info = new EMUserInfo(user);
            profiles.put(user, info);
        }
        info.set(type, value);
        callback.onSuccess(value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public synchronized void fetchUserInfoByUserId(String[] userIds, EMValueCallBack callback) {
        Map<String, EMUserInfo> found = new HashMap<>();
        for (String id : userIds) {
            EMUserInfo info = profiles.get(id);
            if (info != null) {
                found.put(id, info);
            }
        }
        callback.onSuccess(found);
    }
}
