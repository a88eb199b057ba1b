/*
 * Exposes the one-key login manager as a service registered under an ARouter path, so other
 * modules reach it through IAliOnekeyLoginService. Every method works on the manager singleton.
 * Those that need its helper do nothing, or return false, until init has built it. Callers should
 * set a listener before oneKeyLogin, because the manager forwards a result only to the callback
 * present at that moment.
 */
package com.belbetia.auth;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import app.compose.ComposeHelpers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ralronex.common.provider.service.AliTokenResultListener;
import com.ralronex.common.provider.service.IAliOnekeyLoginService;

@Route(path = "/alionekey/service/login")
public class AliOnekeyLoginServiceImpl implements IAliOnekeyLoginService {

    @Override
    public void init(Context context) {
        AliOneKeyLoginManager.getInstance().initHelper(context);
    }

    /**
     * 检测终端环境是否满足认证要求。
     */
    @Override
    public boolean checkEnvAvailable() {
        AliOneKeyLoginManager authManager = AliOneKeyLoginManager.getInstance();
        PhoneNumberAuthHelper phoneNumberAuthHelper = authManager.phoneAuthHelper;
        // Returns false while init has not run yet.
        if (phoneNumberAuthHelper != null) {
            return phoneNumberAuthHelper.checkEnvAvailable();
        }
        return false;
    }

    @Override
    public void oneKeyLogin(@NonNull Context activity) {
        AliOneKeyLoginManager authManager = AliOneKeyLoginManager.getInstance();
        PhoneNumberAuthHelper phoneNumberAuthHelper = authManager.phoneAuthHelper;
        if (phoneNumberAuthHelper != null) {
            // Opens the auth page and requests a token with a timeout of 5000. The outcome arrives
            // at the manager's listener, not here.
            phoneNumberAuthHelper.getLoginToken(activity, 5000);
        }
    }

    @Override
    public void setTokenResultListener(@NonNull AliTokenResultListener listener) {
        AliOneKeyLoginManager authManager = AliOneKeyLoginManager.getInstance();
        // Replaces any earlier callback. Wrapping it as a TokenResultListener lets the manager
        // clear it after one result.
        authManager.tokenCallback = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Here s is already the bare token that the manager pulled out of the result.
                listener.onTokenSuccess(s);
            }

            @Override
            public void onTokenFailed(String s) {
                // Failures arrive as raw JSON, so a result with code X and msg Y becomes
                // listener.onTokenFailed(X, Y). If parsing throws, the manager catches it before
                // clearing tokenCallback, so the callback stays set.
                TokenRet ret = TokenRet.fromJson(s);
                String code = ret.getCode();
                String msg = ret.getMsg();
                listener.onTokenFailed(code, msg);
            }
        };
    }

    @Override
    public void accelerateLoginPage() {
        AliOneKeyLoginManager authManager = AliOneKeyLoginManager.getInstance();
        PhoneNumberAuthHelper phoneNumberAuthHelper = authManager.phoneAuthHelper;
        if (phoneNumberAuthHelper != null) {
            // Pre-fetches the number with a timeout of 5000. Both outcomes are only logged, and
            // nothing reaches tokenCallback.
            phoneNumberAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {

                @Override
                public void onTokenSuccess(String vendor) {
                    ComposeHelpers.logConcat("预取号成功: ", vendor, "AliOneKeyLoginManager");
                }

                @Override
                public void onTokenFailed(String vendor, String msg) {
                    ComposeHelpers.logConcat("预取号失败：, ", msg, "AliOneKeyLoginManager");
                }
            });
        } else {
            Log.e("AliOneKeyLoginManager", "mPhoneNumberAuthHelper is null");
        }
    }

    @Override
    public void closeAuthPage() {
        AliOneKeyLoginManager authManager = AliOneKeyLoginManager.getInstance();
        PhoneNumberAuthHelper phoneNumberAuthHelper = authManager.phoneAuthHelper;
        if (phoneNumberAuthHelper != null) {
            // Clears the loading indicator first, then closes the login page.
            phoneNumberAuthHelper.hideLoginLoading();
            phoneNumberAuthHelper.quitLoginPage();
        }
    }
}
