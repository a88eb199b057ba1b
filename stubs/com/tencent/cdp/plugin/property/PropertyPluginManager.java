// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the device's preset properties
// plus the common properties the app registered.
package com.tencent.cdp.plugin.property;

import android.os.Build;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.plugin.property.beans.PropertiesFetcher;
import com.tencent.cdp.plugin.property.beans.PropertyFilter;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyPluginManager {
    private final QDAnalyticsSDK sdk;
    private final ContextManager contextManager;

    public PropertyPluginManager(QDAnalyticsSDK sdk, ContextManager contextManager) {
        this.sdk = sdk;
        this.contextManager = contextManager;
    }

    public PropertiesFetcher getPropertiesFetcher(PropertyFilter filter) {
        JSONObject properties = new JSONObject();
        try {
            if (filter.isDefaultProperties) {
                properties.put("sdk_type", "android");
                properties.put("os", "Android");
                properties.put("os_version", Build.VERSION.RELEASE);
                properties.put("manufacturer", Build.MANUFACTURER);
                properties.put("model", Build.MODEL);
                properties.put("app_version", sdk.appVersion);
                properties.put("session_id", sdk.sessionId);
            }
            JSONUtils.mergeJSONObject(sdk.getCommonProperties(), properties);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
        return new PropertiesFetcher(properties);
    }
}
