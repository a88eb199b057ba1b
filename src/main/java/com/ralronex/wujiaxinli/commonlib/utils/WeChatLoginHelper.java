/*
 * Lazily created singleton that runs WeChat OAuth login. startLogin sends the auth request, and
 * requestAccessToken exchanges an authorization code for a token and then fetches user info.
 * Results reach the caller's OnGetUserInfoCallBack on the main thread through posted runnables.
 * While a login is pending, it follows the launching activity's lifecycle and schedules a delayed
 * runnable on resume. The callback must be assigned to the public field before results arrive.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.ralronex.common.wechat.WechatHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatLoginHelper {

    public static WeChatLoginHelper instance;

    /**
     * The failure, success and destroy paths each null this after calling it, so one assignment
     * fires at most once through them.
     */
    public OnGetUserInfoCallBack userInfoCallback;
    /**
     * Main-looper handler; the OkHttp callbacks post through it so that user callbacks run on the
     * UI thread.
     */
    public Handler handler;
    public com.baijiayun.liveshow.ui.chat.DeferredChatAction timeoutRunnable;
    /**
     * The activity that started the login; it is set only when startLogin receives an Activity
     * context.
     */
    public Activity activity;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;


    public static WeChatLoginHelper getInstance() {
        if (instance == null) {
            WeChatLoginHelper helper = new WeChatLoginHelper();
            helper.handler = new Handler(Looper.getMainLooper());
            helper.timeoutRunnable = new com.baijiayun.liveshow.ui.chat.DeferredChatAction(helper, 18);
            helper.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Each resume of the tracked activity schedules the runnable 1000 ms later; a
                    // pause before then cancels it.
                    if (activity == helper.activity) {
                        helper.handler.postDelayed(helper.timeoutRunnable, 1000);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (activity == helper.activity) {
                        helper.handler.removeCallbacks(helper.timeoutRunnable);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Destroying the tracked activity while a callback is pending reports code -1
                    // with a user-cancelled message and ends tracking.
                    if (activity == helper.activity) {
                        if (helper.userInfoCallback != null) {
                            helper.userInfoCallback.onFail(-1, "用户取消操作");
                            helper.userInfoCallback = null;
                        }
                        helper.clearActivity();
                    }
                }
            };
            instance = helper;
        }
        return instance;
    }

    public final void startLogin(Context context) {
        if (!WeChartUtils.isWeChatInstalled(context)) {
            Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a non-Activity context no lifecycle hooks are registered, so a cancel through
        // activity destruction goes undetected.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        WechatHelper helper = WechatHelper.getInstance();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WXAPIFactory.createWXAPI(context, helper.appId).sendReq(req);
    }

    public final void notifyFailure(int code, String msg) {
        if (userInfoCallback != null) {
            userInfoCallback.onFail(code, msg);
            userInfoCallback = null;
        }
        clearActivity();
    }

    /**
     * With no tracked activity this only cancels the pending runnable, so calling it twice does no
     * harm.
     */
    public final void clearActivity() {
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            activity = null;
        }
        handler.removeCallbacks(timeoutRunnable);
    }

    public final void requestAccessToken(String code) {
        // First OAuth step: exchange the authorization code for openid and access_token.
        String weChatUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WechatHelper.getInstance().appId
                + "&secret=" + WechatHelper.getInstance().appSecret
                + "&code=" + code
                + "&grant_type=authorization_code";

        OkHttpClient weChatOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(weChatUrl)
                .build();

        weChatOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure on the token request posts a failure, which reaches the
                // callback as code 0.
                handler.post(new LoginFailureRunnable(e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's worker thread; string() reads the whole body and closes it.
                String accessTokenResult = response.body().string();

                try {
                    JSONObject jObjError = new JSONObject(accessTokenResult);
                    // getString throws JSONException when the reply lacks openid or access_token,
                    // as with an error object, and control moves to the catch below.
                    String openid = jObjError.getString("openid");
                    String access_token = jObjError.getString("access_token");

                    HashMap<String, String> weChatParamMap = new HashMap<>();
                    weChatParamMap.put("openid", openid);
                    weChatParamMap.put("access_token", access_token);
                    //拼接获取userInfo的url
                    String weChatInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + jObjError.getString("access_token") + "&openid=" + jObjError.getString("openid");
                    OkHttpClient weChatOkHttpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(weChatInfoUrl).build();
                    // The profile request starts inside the first callback, so user info is
                    // fetched only after the token reply parsed.
                    weChatOkHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            handler.post(new LoginFailureRunnable(e, 1));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String userInfoResultJson = response.body().string();
                            // The raw user-info JSON string goes to the main thread through type 0
                            // of the success runnable.
                            handler.post(new LoginSuccessRunnable(userInfoResultJson, 0));
                        }
                    });

                } catch (JSONException error) {
                    // A token reply that is not the expected JSON is logged, and an indexed
                    // runnable is posted to the main thread.
                    Log.e("WeChatLoginHelper", error.toString());
                    handler.post(new runnables.IndexedRunnable(5));
                }
            }
        });
    }

    /**
     * Result sink supplied by the caller: onFail receives a code and a message, and onSuccess
     * receives the user-info JSON.
     */
    public interface OnGetUserInfoCallBack {
        void onFail(int code, String msg);

        void onSuccess(String result);
    }

}
