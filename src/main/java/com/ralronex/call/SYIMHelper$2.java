/*
 * Callback for the logout that login starts when a different user is already signed in. Whether
 * the logout succeeds or fails, it runs login again with the same credentials and profile, and
 * login then checks the login state afresh.
 */
package com.ralronex.call;

import com.hyphenate.EMCallBack;

class SYIMHelper$2 implements EMCallBack {
    public final String imUser;
    public final String imToken;
    public final String nickName;
    public final String userAvatar;

    public SYIMHelper$2(String imUser, String imToken, String nickName, String userAvatar) {
        this.imUser = imUser;
        this.imToken = imToken;
        this.nickName = nickName;
        this.userAvatar = userAvatar;
    }

    public final void onError(int code, String error) {
        SYIMHelper.login(this.imUser, this.imToken, nickName, userAvatar);
    }

    public final void onSuccess() {
        SYIMHelper.login(this.imUser, this.imToken, nickName, userAvatar);
    }
}
