/*
 * Runnable that hands a passed verification back to the launching screen: run stores the captcha
 * id and data under the extra_captcha_id and extra_captcha_data keys, sets result -1 (RESULT_OK)
 * and finishes the activity, so it belongs on the UI thread.
 */
package com.ralronex.common.verification;

import android.content.Intent;

public final class SetResultRunnable implements Runnable {
    public final String jsonWithCaptchaData;
    public final String jsonWithCaptchaId;
    public final VerificationCodeActivity activity;

    public SetResultRunnable(VerificationCodeActivity activity, String captchaId, String captchaData) {
        this.activity = activity;
        this.jsonWithCaptchaId = captchaId;
        this.jsonWithCaptchaData = captchaData;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("extra_captcha_id", this.jsonWithCaptchaId);
        intent.putExtra("extra_captcha_data", this.jsonWithCaptchaData);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
