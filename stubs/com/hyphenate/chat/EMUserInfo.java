// Stand-in for the Hyphenate (Easemob) IM SDK's user profile: what a user set through
// EMUserInfoManager.
package com.hyphenate.chat;

public class EMUserInfo {
    public enum EMUserInfoType {
        NICKNAME, AVATAR_URL
    }

    private final String userId;
    private String nickname;
    private String avatarUrl;
    private String phoneNumber;
    private String ext;

    public EMUserInfo(String userId) {
        this.userId = userId;
    }

    void set(EMUserInfoType type, String value) {
        if (type == EMUserInfoType.NICKNAME) {
            nickname = value;
        } else {
            avatarUrl = value;
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Always null here, since nothing sets phoneNumber or ext, whereas the SDK fills them from the
     * stored profile.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getExt() {
        return ext;
    }
}
