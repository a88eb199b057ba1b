/*
 * Default values for the SDK options, kept in public fields; AbstractCdpDataAPI.initConfig resets
 * several of them when they fall outside its ranges.
 */
package com.tencent.cdp;

import com.tencent.cdp.encrypt.EncryptType;

abstract class AbstractConfigOptions {

    public int mFlushInterval = 5000;
    public int mFlushBulkSize = 100;
    public int mSendBulkSize = 50;
    public long mMaxCacheSize = 1024 * 1024 * 32L;//缓存大小限制(byte)，默认32M
    public String mServerUrl;
    public String mRemoteConfigUrl;
    /**
     * 0 is also the value initConfig applies when this field falls outside 0..300000.
     */
    public int mSessionIntervalTime = 0;
    public int mAutoTrackEventType;
    public ICdpLogger mLogger;
    public boolean mLogEnabled = false;
    public boolean mGZIPEnabled = true;
    public int mNetworkTypePolicy = 30;
    public boolean mIsAutoTrackFragment = true;
    public boolean isAutoTrackWebView;
    public boolean isWebViewSupportJellyBean;
    /**
     * Defaults to TYPE_BASE64_AES when not changed.
     */
    public EncryptType mHttpPostEncryptType = EncryptType.TYPE_BASE64_AES;

    public AbstractConfigOptions() {
    }

    public boolean isAutoTrackFragment() {
        return mIsAutoTrackFragment;
    }

    public boolean isAutoTrackWebView() {
        return isAutoTrackWebView;
    }

    public boolean isWebViewSupportJellyBean() {
        return isWebViewSupportJellyBean;
    }
}
