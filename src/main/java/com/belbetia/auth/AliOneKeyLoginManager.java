/*
 * Holds one process-wide phone-number login helper and relays its token results. initHelper must
 * run first: it builds one listener, binds it to the helper, and configures the SDK and the
 * full-screen auth page. The listener logs launch outcomes by result code. It passes the final
 * token or failure to tokenCallback, a one-shot slot that other code fills and that is cleared
 * after each delivery.
 */
package com.belbetia.auth;

import android.content.Context;
import android.util.Log;

import app.compose.ComposeHelpers;

import com.belbetia.auth.config.BaseUIConfig;
import com.belbetia.auth.config.FullPortConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * 阿里秒登登陆管理类
 */
public class AliOneKeyLoginManager {

    private static final String TAG = "AliOneKeyLoginManager";



    public PhoneNumberAuthHelper phoneAuthHelper;

    public TokenResultListener loginListener;

    /**
     * One-shot receiver for the next result. It is cleared once a token or failure reaches it, so
     * later results go nowhere until it is set again.
     */
    public TokenResultListener tokenCallback;

    public BaseUIConfig uiConfig;

    public static AliOneKeyLoginManager instance;


    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AliOneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new AliOneKeyLoginManager();
        }
        return instance;
    }

    public final void initHelper(Context context) {
        // The listener and helper are built only once, so repeat calls reuse them and just re-run
        // the configuration below.
        if (loginListener == null) {
            loginListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(final String s) {
                    // 结果中可能含token，不打印原文
                    ComposeHelpers.logConcat("获取token成功：", "", TAG);
                    try {
                        //根据TokenRet 中的Code返回值来进行相应的业务处理
                        TokenRet ret = TokenRet.fromJson(s);
                        // Codes 600001 and 600002 are only logged, as auth page launch success and
                        // failure, and never reach tokenCallback.
                        if ("600001".equals(ret.getCode())) {
                            Log.i(TAG, "唤起授权页成功：" + s);
                        }

                        if ("600002".equals(ret.getCode())) {
                            Log.i(TAG, "唤起授权页失败：" + s);
                        }
                        if ("600000".equals(ret.getCode())) {
                            Log.i(TAG, "获取token成功");
                            if (tokenCallback != null) {
                                // Only the token field goes on, whereas failures below pass the
                                // raw JSON.
                                String token = ret.getToken();
                                tokenCallback.onTokenSuccess(token);
                                tokenCallback = null;
                            }
                            // Registers this listener on the helper again after each result so
                            // that it keeps receiving callbacks.
                            phoneAuthHelper.setAuthListener(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTokenFailed(String s) {
                    ComposeHelpers.logConcat("获取token失败：", s, TAG);
                    // The loading indicator is hidden before the failure is reported.
                    phoneAuthHelper.hideLoginLoading();

                    try {
                        TokenRet ret = TokenRet.fromJson(s);
                        if (tokenCallback != null) {
                            tokenCallback.onTokenFailed(s);
                            tokenCallback = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    phoneAuthHelper.setAuthListener(this);
                }
            };
        }
        if (phoneAuthHelper == null) {
            phoneAuthHelper = PhoneNumberAuthHelper.getInstance(context, loginListener);
        }
        // 开启sdk日志
        phoneAuthHelper.getReporter().setLoggerEnable(true);


        // SDK务必在开始授权流程前设置正确的密钥信息
        phoneAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // The UI config is created once with the helper, and configAuthPage below applies it on
        // every initHelper call.
        if (null == uiConfig) {
            uiConfig = new FullPortConfig(context, phoneAuthHelper);
        }
        if (phoneAuthHelper == null) {
            phoneAuthHelper = PhoneNumberAuthHelper.getInstance(context, loginListener);
        }
        phoneAuthHelper.checkEnvAvailable();
        uiConfig.configAuthPage();//当前授权页的配置
        phoneAuthHelper.setAuthPageUseDayLight(false);
        phoneAuthHelper.closeAuthPageReturnBack(false);
    }

}
