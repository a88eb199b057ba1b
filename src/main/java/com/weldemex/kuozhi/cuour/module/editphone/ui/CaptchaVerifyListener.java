/*
 * Links the captcha dialog to the SMS request. Once the user passes the captcha, this listener
 * builds the request map and asks the activity's presenter to send a code.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import com.ralronex.common.verification.interfaces.VerificationCodeListener;

import graphics.paths.EventHandlerIterators;

import java.util.HashMap;

public final class CaptchaVerifyListener implements VerificationCodeListener {
    public final UpdatePhoneNumberActivity activity;

    public CaptchaVerifyListener(UpdatePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVerificationPassed(String captchaId, String captchaData) {
        // Besides type mobile_login, the map carries the current mobile text and the captcha id
        // and data from the dialog.
        HashMap<String, Object> map = EventHandlerIterators.hashMapOf("type", "mobile_login");
        map.put("mobile", this.activity.getMobileText());
        map.put("captchaId", captchaId);
        map.put("captchaData", captchaData);
        this.activity.presenter.requestSmsCode(map);
    }
}
