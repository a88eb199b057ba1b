/*
 * Starts the captcha flow by storing the callback on VerificationCodeProxyActivity and launching
 * it with the ONLINE env and a url chosen by ApplicationProvider. Calls that come too soon are
 * dropped.
 */
package com.ralronex.common.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralronex.common.ApplicationProvider;

/**
 * 验证码工具类
 */
public class VerificationCodeHelper {

    /**
     * Time of the last accepted call, in epoch milliseconds, shared by every caller.
     */
    public static long lastCallTime = 0;

    public static void startVerification(Context context, VerificationCodeProxyActivity.VerificationCallback callback) {
        long currentTime = System.currentTimeMillis();
        // 1 秒内重复调用直接忽略
        if (currentTime - lastCallTime <= 1000) {
            return;
        }
        // For example, after a call at 5000 ms, a call at 5800 is dropped and one at 6001 goes
        // through. The time is stored before the null-context check, so a null-context call also
        // blocks the next second.
        lastCallTime = currentTime;

        if (context == null) return;

        String url = ApplicationProvider.isLs() ?
                "https://verify.brand-one.example/templates/slider.html" :
                (ApplicationProvider.isPy() ?
                        "https://verify.brand-two.example/templates/slider.html" :
                        "https://verify.default-brand.example/templates/slider.html");

        VerificationCodeProxyActivity.callback = callback;

        Intent intent = new Intent(context, VerificationCodeProxyActivity.class);

        intent.putExtra("extra_server_env", "ONLINE");
        intent.putExtra("extra_h5_url", url);


        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
