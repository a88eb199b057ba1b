/*
 * Logs the result of updating the signed-in user's nickname attribute, together with the nickname
 * that was sent, so failures can be matched to the value.
 */
package com.ralronex.call;

import com.hyphenate.EMValueCallBack;

class SYIMHelper$7 implements EMValueCallBack<String> {
    public final String nickName;

    public SYIMHelper$7(String nickName) {
        this.nickName = nickName;
    }

    public final void onError(int code, String errorMsg) {
        SYIMHelper.log("更新昵称失败 error:" + code + ", errorMsg:" + errorMsg + ", nickName:" + this.nickName);
    }

    public final void onSuccess(String value) {
        SYIMHelper.log("更新昵称成功 nickName:" + this.nickName);
    }
}
