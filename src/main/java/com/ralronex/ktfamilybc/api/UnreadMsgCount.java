package com.ralronex.ktfamilybc.api;

import com.google.gson.annotations.SerializedName;

/** The learning circle's unread message count and the avatar of the latest sender. */
public class UnreadMsgCount {
    @SerializedName("unReadCount")
    private int unReadCount;
    @SerializedName("unReadUserAvatar")
    private String unReadUserAvatar;

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getUnReadUserAvatar() {
        return unReadUserAvatar;
    }
}
