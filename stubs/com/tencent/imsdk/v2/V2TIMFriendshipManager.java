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
}
