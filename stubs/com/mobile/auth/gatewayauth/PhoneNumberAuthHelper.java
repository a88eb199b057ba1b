// Stand-in for Aliyun number authentication (carrier one-key login): a sign-in service. It keeps
// the settings that the app gives it and answers from the device's SIM state; the carrier's
// gateway can't be reached from here, so a token request is answered as failed.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** The authorization page could not be shown (the code that the app reads for it). */
    static final String CODE_START_AUTH_PAGE_FAIL = "600002";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;
    private String authSDKInfo;
    private boolean authPageUseDayLight;
    private boolean authPageReturnBack = true;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
        authPageUseDayLight = useDayLight;
    }

    public void closeAuthPageReturnBack(boolean close) {
        authPageReturnBack = !close;
    }

    /** One-key login needs a ready SIM card. */
    public boolean checkEnvAvailable() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public void getLoginToken(Context activity, int timeoutMillis) {
        TokenResultListener listener = authListener;
        if (listener != null) {
            listener.onTokenFailed(failure(checkEnvAvailable()
                    ? "carrier gateway unreachable" : "no SIM card ready").toJsonString());
        }
    }

    public void accelerateLoginPage(int timeoutMillis, PreLoginResultListener listener) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String vendor = telephony == null ? null : telephony.getSimOperatorName();
        listener.onTokenFailed(vendor, checkEnvAvailable() ? "carrier gateway unreachable" : "no SIM card ready");
    }

    /** No authorization page is shown here, so there is no loading state or page to close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    /** The privacy dialog over the authorization page; like that page, none is shown here. */
    public void quitPrivacyPage() {
    }

    private static TokenRet failure(String msg) {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_START_AUTH_PAGE_FAIL);
        ret.setMsg(msg);
        return ret;
    }
}
