// Stand-in for EaseCallKit's user display info (Hyphenate call kit): nickname and avatar.
package com.hyphenate.easecallkit.base;

public class EaseCallUserInfo {
    private final String nickName;
    private final String headImage;

    public EaseCallUserInfo(String nickName, String headImage) {
        this.nickName = nickName;
        this.headImage = headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }
}
