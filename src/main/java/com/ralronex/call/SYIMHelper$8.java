/*
 * Logs the result of updating the signed-in user's avatar URL attribute, together with the URL
 * that was sent, so each line shows which value succeeded or failed.
 */
package com.ralronex.call;

import com.hyphenate.EMValueCallBack;

class SYIMHelper$8 implements EMValueCallBack<String> {
    public final String userAvatar;

    public SYIMHelper$8(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final void onError(int code, String errorMsg) {
        SYIMHelper.log("更新头像失败 error:" + code + ", errorMsg:" + errorMsg + ", userAvatar:" + this.userAvatar);
    }

    public final void onSuccess(String value) {
        SYIMHelper.log("更新头像成功 userAvatar:" + this.userAvatar);
    }
}
