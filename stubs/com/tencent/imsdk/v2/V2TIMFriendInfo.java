// Stand-in for the Tencent IM SDK (a local in-process IM service): an entry of the friend or
// black list.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    public V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
