/*
 * Handles the IM user-info lookup for one remote user who joined a call and answers EaseCallKit's
 * account callback. On success it replies with a single-element list holding an account for userId
 * with uid 0. Nickname and avatar are filled only when the result map holds an EMUserInfo under
 * that id. On error it only logs, and the account callback is never called.
 */
package com.ralronex.call;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback;
import com.hyphenate.easecallkit.base.EaseUserAccount;

import java.util.ArrayList;
import java.util.Map;

class SYCallHelper$2$2 implements EMValueCallBack {
    public SYCallHelper$2$2(SYCallHelper$2 parent, String userId, EaseGetUserAccountCallback callback) {
        this.parent = parent;
        this.userId = userId;
        this.callback = callback;
    }

    public final SYCallHelper$2 parent;

    public final String userId;

    public final EaseGetUserAccountCallback callback;

    @Override
    public final void onError(int error, String errorMsg) {
        SYCallHelper.logDebug(parent.helper, "环信 IM 获取用户信息 error:" + error + ", errorMsg:" + errorMsg);
    }

    @Override
    public final void onSuccess(Object result) {
        // A null map is tolerated further down and yields an account that carries only the user
        // id.
        Map value = (Map) result;
        SYCallHelper.logDebug(parent.helper, "环信 IM 获取用户信息 " + value);
        // This check only guards the debug log.
        if (value != null && value.get(this.userId) != null) {
            SYCallHelper.logDebug(parent.helper, "环信 IM 获取用户信息 userId:"
                    + ((EMUserInfo) value.get(this.userId)).getUserId()
                    + ", nickname:" + ((EMUserInfo) value.get(this.userId)).getNickname()
                    + ", avatar:" + ((EMUserInfo) value.get(this.userId)).getAvatarUrl()
                    + ", phoneNumber:" + ((EMUserInfo) value.get(this.userId)).getPhoneNumber()
                    + ", ext:" + ((EMUserInfo) value.get(this.userId)).getExt());
        }

        EaseUserAccount easeUserAccount = new EaseUserAccount(0, this.userId);
        EMUserInfo userInfo = value != null ? (EMUserInfo) value.get(this.userId) : null;
        if (userInfo != null) {
            easeUserAccount.setNickName(userInfo.getNickname());
            easeUserAccount.setAvatarUrl(userInfo.getAvatarUrl());
        }
        ArrayList<EaseUserAccount> accountList = new ArrayList<>();
        accountList.add(easeUserAccount);
        // The account callback is invoked without a null check, so it must be non-null.
        this.callback.onUserAccount(accountList);
    }
}
