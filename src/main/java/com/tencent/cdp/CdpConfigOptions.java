/*
 * Collects the SDK's tracking and upload settings through chainable setters, each writing a field
 * inherited from AbstractConfigOptions and returning this same instance. Several setters clamp
 * their input into a fixed range instead of rejecting it, while setSessionIntervalTime logs and
 * ignores out-of-range values. Auto-tracked event types are kept as one integer bit mask that the
 * enable and disable methods set and clear. toJSONObject and toString read the current field
 * values back out, so they reflect every setter called before them.
 */
package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.encrypt.EncryptType;

import org.json.JSONObject;

/**
 * 配置基础属性
 */
public final class CdpConfigOptions extends AbstractConfigOptions {

    /**
     * Log tag passed to LogUtil when setSessionIntervalTime rejects a value.
     */
    private static final String TAG = "CdpConfigOptions";

    /**
     * Leaves all fields at their inherited initial values; the server URL can be supplied later
     * through setServerUrl.
     */
    public CdpConfigOptions() {
    }

    // Creates options with the given data upload address
    public CdpConfigOptions(String SERVER_URL) {
        this.mServerUrl = SERVER_URL;
    }

    /**
     * 禁用自采集事件
     * @param autoTrackEventType 自采集事件类型
     * @return 配置项
     */
    public CdpConfigOptions disableAutoTrackEventType(AutoTrackEventType autoTrackEventType) {
        // Clears only this type's bits in the mask: with a mask of 0b0111 and an event value of
        // 0b0010 the result is 0b0101. A null type, or a mask that is already 0, leaves the mask
        // unchanged.
        if (autoTrackEventType != null && mAutoTrackEventType != 0)
            mAutoTrackEventType &= ~autoTrackEventType.getEventValue();
        return this;
    }

    /**
     * 禁用 Fragment 自采集事件
     * @return 配置项
     */
    public CdpConfigOptions disableAutoTrackFragment() {
        this.mIsAutoTrackFragment = false;
        return this;
    }

    /**
     * 禁用 JavaScriptBridge
     * @return 配置项
     */
    public CdpConfigOptions disableJavaScriptBridge() {
        isAutoTrackWebView = false;
        return this;
    }

    /**
     * 开启自采集事件
     * @param autoTrackEventType 自采集事件类型
     * @return 配置项
     */
    public CdpConfigOptions enableAutoTrackEventType(AutoTrackEventType autoTrackEventType) {
        // Sets this type's bits with OR, so enabling the same type twice leaves the mask as it was
        // after the first call.
        mAutoTrackEventType |= autoTrackEventType.getEventValue();
        return this;
    }

    /**
     * 开启 Fragment 自采集事件
     * @return 配置项
     */
    public CdpConfigOptions enableAutoTrackFragment() {
        this.mIsAutoTrackFragment = true;
        return this;
    }

    /**
     * 是否开启数据 gzip 压缩
     * @param isGZIPEnabled 是否开启
     * @return 配置项
     */
    public CdpConfigOptions enableGZIP(boolean isGZIPEnabled) {
        this.mGZIPEnabled = isGZIPEnabled;
        return this;
    }

    /**
     * 开启 JavaScriptBridge
     * @param allow 是否开启webview js sdk打通
     * @return 配置项
     */
    public CdpConfigOptions enableJavaScriptBridge(boolean allow) {
        // Turns the bridge on whatever allow is; allow only decides isWebViewSupportJellyBean.
        this.isAutoTrackWebView = true;
        this.isWebViewSupportJellyBean = allow;
        return this;
    }

    /**
     * 日志开启开关
     * @param enable true 开启  false 不开启
     * @return 配置项
     */
    public CdpConfigOptions enableLog(boolean enable) {
        this.mLogEnabled = enable;
        mInvokeLog = true;
        return this;
    }

    /**
     * Becomes true once enableLog has run, with either argument, so even enableLog(false) sets it;
     * no other method here changes it.
     */
    public boolean mInvokeLog;

    /**
     * 每隔一段时间之后一次性上传的最大数量
     * @param flushBulkSize 最大的上传事件数量
     * @return 配置项
     */
    public CdpConfigOptions setFlushBulkSize(int flushBulkSize) {
        // Zero or negative sizes are stored as 0, larger ones are capped at 1000, so 5000 becomes
        // 1000 and 250 stays 250.
        if (flushBulkSize <= 0) {
            this.mFlushBulkSize = 0;
        } else {
            this.mFlushBulkSize = Math.min(flushBulkSize, 1000);
        }
        return this;
    }

    /**
     * 设置每隔一段时间之后上传事件的时间间隔
     * @param flushInterval 时间间隔，单位毫秒
     * @return 配置项
     */
    public CdpConfigOptions setFlushInterval(int flushInterval) {
        // Keeps the interval within 1000 to 600000 milliseconds: 500 becomes 1000, 900000 becomes
        // 600000, and 30000 is kept.
        if (flushInterval <= 1000) {
            this.mFlushInterval = 1000;
        } else {
            this.mFlushInterval = Math.min(600000, flushInterval);
        }
        return this;
    }

    /**
     * 设置 Http 上传数据加密方式
     * @param encryptType 加密类型
     * @return 配置项
     */
    public CdpConfigOptions setHttpEncryptType(EncryptType encryptType) {
        this.mHttpPostEncryptType = encryptType;
        return this;
    }

    /**
     * 设置 log 实现
     * @param logger log 类
     * @return 配置项
     */
    public CdpConfigOptions setLogger(ICdpLogger logger) {
        this.mLogger = logger;
        return this;
    }

    /**
     * 设置缓存事件最大数量限制
     * @param maxCacheSize 缓存事件最大数量限制，最小 16M
     * @return 配置项
     */
    public CdpConfigOptions setMaxCacheSize(long maxCacheSize) {
        // Enforces a floor of 16777216 (16 × 1024 × 1024) with no upper bound, so 1000000 becomes
        // 16777216 while 50000000 is kept.
        this.mMaxCacheSize = Math.max(16777216L, maxCacheSize);
        return this;
    }

    /**
     * 设置网络类型上传策略
     * @param networkTypePolicy 网络类型策略
     * @return 配置项
     */
    public CdpConfigOptions setNetworkTypePolicy(int networkTypePolicy) {
        // Stored as given, with no range check.
        this.mNetworkTypePolicy = networkTypePolicy;
        return this;
    }

    /**
     * 设置动态更新的远程配置地址
     * @param url 远程配置地址
     * @return 配置项
     */
    public CdpConfigOptions setRemoteConfigUrl(String url) {
        this.mRemoteConfigUrl = url;
        return this;
    }

    /**
     * 设置每次发送的最大条数
     * @param sendBulkSize 事件上报最大条数
     * @return 配置项
     */
    public CdpConfigOptions setSendBulkSize(int sendBulkSize) {
        // Clamped into 20 to 100: 5 becomes 20, 150 becomes 100, and 50 is kept.
        if (sendBulkSize <= 20) {
            mSendBulkSize = 20;
        } else {
            mSendBulkSize = Math.min(sendBulkSize, 100);
        }
        return this;
    }

    /**
     * 设置数据上报地址
     * @param serverUrl 数据上报地址
     * @return 配置项
     */
    public CdpConfigOptions setServerUrl(String serverUrl) {
        this.mServerUrl = serverUrl;
        return this;
    }

    /**
     * 设置 Session 间隔时间
     * @param sessionIntervalTime 间隔时间
     * 间隔时间可设置范围在 0s ~ 300s (300000ms) 之间
     * @return 配置项
     */
    public CdpConfigOptions setSessionIntervalTime(int sessionIntervalTime) {
        // Unlike the clamping setters, an out-of-range value is logged and dropped, leaving the
        // previous interval in place; both 0 and 300000 are accepted.
        if (sessionIntervalTime < 0 || sessionIntervalTime > 5 * 60 * 1000) {
            LogUtil.i(TAG, "SessionIntervalTime:" + sessionIntervalTime + " is invalid, session interval time is between 0s and 300s.");
        } else {
            this.mSessionIntervalTime = sessionIntervalTime;
        }
        return this;
    }

    /**
     * Builds a JSON snapshot of the upload and tracking settings; the server URL, remote config
     * URL, network policy and logger are left out. Any exception from a put or from the encrypt
     * type's getValue is logged and null is returned instead, so callers must handle a null
     * result.
     */
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("flushInterval", this.mFlushInterval);
            obj.put("flushBulkSize", this.mFlushBulkSize);
            obj.put("sendBulkSize", this.mSendBulkSize);
            obj.put("maxCacheSize", this.mMaxCacheSize);
            obj.put("sessionIntervalTime", this.mSessionIntervalTime);
            obj.put("logEnabled", this.mLogEnabled);
            obj.put("gZIPEnabled", this.mGZIPEnabled);
            obj.put("autoTrackEventType", this.mAutoTrackEventType);
            obj.put("isAutoTrackFragment", this.mIsAutoTrackFragment);
            // Stores the encrypt type's value rather than the enum constant itself.
            obj.put("httpPostEncryptType", this.mHttpPostEncryptType.getValue());
            obj.put("isAutoTrackWebView", this.isAutoTrackWebView);
            obj.put("isWebViewSupportJellyBean", this.isWebViewSupportJellyBean);

            return obj;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        return null;
    }

    @Override
    public String toString() {
        // Unlike toJSONObject, this includes serverUrl and does not catch exceptions.
        StringBuilder sb = new StringBuilder("CdpConfigOptions[");
        sb.append("serverUrl=");
        sb.append(mServerUrl);
        sb.append(", flushInterval=");
        sb.append(mFlushInterval);
        sb.append(", flushBulkSize=");
        sb.append(mFlushBulkSize);
        sb.append(", sendBulkSize=");
        sb.append(mSendBulkSize);
        sb.append(", maxCacheSize=");
        sb.append(mMaxCacheSize);
        sb.append(", sessionIntervalTime=");
        sb.append(mSessionIntervalTime);
        sb.append(", logEnabled=");
        sb.append(mLogEnabled);
        sb.append(", gZIPEnabled=");
        sb.append(mGZIPEnabled);
        sb.append(", autoTrackEventType=");
        sb.append(mAutoTrackEventType);
        sb.append(", isAutoTrackFragment=");
        sb.append(mIsAutoTrackFragment);
        sb.append(", httpPostEncryptType=");
        sb.append(mHttpPostEncryptType.getValue());
        sb.append(", isAutoTrackWebView=");
        sb.append(isAutoTrackWebView);
        sb.append(", isWebViewSupportJellyBean=");
        sb.append(isWebViewSupportJellyBean);
        sb.append("]");
        return sb.toString();
    }
}
