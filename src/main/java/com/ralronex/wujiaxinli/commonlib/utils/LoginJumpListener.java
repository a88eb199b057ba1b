/*
 * Login-success listener that performs a deferred navigation with the context and payload captured
 * at construction. The jump type decides how the payload is read: type 0 casts it to a teacher
 * profile and opens chat, and any other value casts it to jumpable data and follows that generic
 * jump.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;

import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;
import com.ralronex.wujiaxinli.module.mainhome.bean.JumpableData;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.io.Serializable;

public final class LoginJumpListener implements LoginSuccessListener {

    public final int jumpType;
    public final Context context;
    public final Serializable payload;

    // jumpType 为 0 时 payload 是 TeacherInfoBean，否则是 JumpableData
    public LoginJumpListener(Context context, Serializable payload, int jumpType) {
        this.jumpType = jumpType;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void onLoginSuccess(UserQB user) {
        switch (jumpType) {
            case 0:
                // The cast throws ClassCastException if a caller pairs jump type 0 with any
                // payload that is not a TeacherInfoBean.
                TeacherInfoBean teacherInfo = (TeacherInfoBean) payload;
                ActivityJumpUtils.jumpToChat(context, teacherInfo);
                break;
            default:
                JumpableData jumpableData = (JumpableData) payload;
                ActivityJumpUtils.jumpFromJumpableData(context, jumpableData);
                break;
        }
    }
}
