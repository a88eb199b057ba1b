/*
 * Wraps the WeChat open SDK in a lazily created shared instance. init stores the app id and
 * secret, registers the app with WeChat, and re-registers it through a broadcast receiver. init
 * must run before launchMiniProgram or pay, because both build their API object from the stored
 * appId field. launchMiniProgram sends a mini-program launch request, and pay sends a payment
 * request built from a JSON string.
 */
package com.ralronex.common.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mibenia.ketang.YhjApplicationKt;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatHelper {
    public static WechatHelper instance;

    public String appId, appSecret;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static WechatHelper getInstance() {
        if (instance == null) {
            instance = new WechatHelper();
        }
        return instance;
    }

    public IWXAPI api;

    /**
     * 初始化参数
     */
    public final void init(YhjApplicationKt context) {
        String wxsdk_appid = "YOUR_WECHAT_APP_ID";
        String wxsdk_appsecret = "YOUR_WECHAT_APP_SECRET";
        // An empty id stops initialization with a RuntimeException before any field is set.
        if (TextUtils.isEmpty(wxsdk_appid)) {
            throw new RuntimeException("init wxsdk error");
        }
        appId = wxsdk_appid;
        appSecret = wxsdk_appsecret;
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(wxsdk_appid);//app注册到微信
        // Registers again each time the refresh action is received; RECEIVER_EXPORTED lets
        // broadcasts from other apps reach this receiver.
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                api.registerApp(wxsdk_appid);//app注册到微信
                Log.d("WechatHelper", "app注册到微信");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED);
    }


    /**
     * 打开小程序
     */
    public final boolean launchMiniProgram(Context context, String wxMiniGhId, String link, boolean isFormal) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wxMiniGhId; // 填小程序原始id
        req.path = link;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // 0: release, 2: preview
        req.miniprogramType = isFormal ? 0 : 2;

        // The request is sent whether or not WeChat is installed, so the return value tells
        // callers only whether WeChat is present, not whether the launch worked.
        wxApi.sendReq(req);
        //微信安装在的话执行后边逻辑
        return wxApi.isWXAppInstalled();
    }

    public final boolean pay(Context context, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optString gives an empty string for a missing key, so absent fields are sent empty
            // instead of failing; only JSON that cannot be parsed returns false.
            String appId = jsonObject.optString("appId");
            String partnerId = jsonObject.optString("partnerId");
            String prepayId = jsonObject.optString("prepayId");
            String packageValue = "Sign=WXPay";
            String nonceStr = jsonObject.optString("nonceStr");
            String timeStamp = jsonObject.optString("timeStamp");
            String sign = jsonObject.optString("sign");

            PayReq payReq = new PayReq();
            //应用ID
            payReq.appId = appId;
            //商户号
            payReq.partnerId = partnerId;
            //预支付交易会话ID
            payReq.prepayId = prepayId;
            //扩展字段
            payReq.packageValue = packageValue;
            //随机字符串
            payReq.nonceStr = nonceStr;
            //时间戳
            payReq.timeStamp = timeStamp;
            //签名
            payReq.sign = sign;

            // Uses the appId field set by init, not the appId read from the JSON, which only fills
            // the request.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, this.appId);
            //发起请求
            msgApi.sendReq(payReq);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
