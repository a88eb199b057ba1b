// Stand-in for Umeng Share's WeChat handler: holds the WeChat API (the served WeChat OpenSDK) and
// the share waiting for WeChat's answer, and turns that answer into the share listener's callback.
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMWXHandler {
    private IWXAPI api;
    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
            UMShareListener listener = pendingListener;
            SHARE_MEDIA platform = pendingPlatform;
            pendingListener = null;
            if (listener == null) {
                return;
            }
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onResult(platform);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel(platform);
            } else {
                listener.onError(platform, new Throwable(resp.errCode + " " + resp.errStr));
            }
        }
    };

    public void onCreate(Context context, PlatformConfig.Platform platform) {
        api = WXAPIFactory.createWXAPI(context, platform == null ? null : platform.appId, false);
    }

    public IWXAPI getWXApi() {
        return api;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }

    /** Keeps the share that waits for the platform's answer. */
    public void share(SHARE_MEDIA platform, UMShareListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
    }
}
