// Stand-in for the Tencent IM SDK (a local in-process IM service): the user's black list.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager instance = new V2TIMFriendshipManager();

    private final List<V2TIMFriendInfo> blackList = new ArrayList<>();

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        callback.onSuccess(new ArrayList<>(blackList));
    }

    /**
     * Reports the added entries as V2TIMFriendInfo, whereas the SDK reports one operation result
     * per user.
     */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> added = new ArrayList<>();
        for (String userID : userIDList) {
            added.add(new V2TIMFriendInfo(userID));
        }
        blackList.addAll(added);
        if (callback != null) {
            callback.onSuccess(added);
        }
    }
}
