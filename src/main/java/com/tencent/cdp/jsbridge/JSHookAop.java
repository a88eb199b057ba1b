/*
 * Attaches the analytics JavaScript bridge to a WebView when the SDK configuration enables
 * web-view auto-tracking. It fetches the default track-event properties, drops sdk_type from them
 * and hands them to a new AppWebViewInterface, which then serves them to pages.
 */
package com.tencent.cdp.jsbridge;

import android.content.Context;
import android.view.View;

import com.tencent.cdp.EventType;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.R;
import com.tencent.cdp.plugin.property.beans.PropertiesFetcher;
import com.tencent.cdp.plugin.property.beans.PropertyFilter;

import org.json.JSONObject;

public class JSHookAop {

    public static void setupH5Bridge(View view) {
        if (view == null) {
            LogUtil.i("JSHookAop", "WebView has not initialized.");
            return;
        }

        boolean autoTrack = true;
        // A missing configuration counts as disabled.
        if (QDAnalyticsSDK.getConfigOptions() == null
                || !QDAnalyticsSDK.getConfigOptions().isAutoTrackWebView()) {
            autoTrack = false;
        }

        // A view tag marks views already handled, so each view gets the bridge at most once; the
        // tag is set before the try, so a view whose setup failed is not retried.
        if (autoTrack && view.getTag(R.id.cdp_analytics_tag_view_webview) == null) {
            view.setTag(R.id.cdp_analytics_tag_view_webview, new Object());
            try {
                // The application context is kept rather than the view's own context.
                Context context = view.getContext().getApplicationContext();

                PropertyFilter filter = new PropertyFilter();
                JSONObject properties = new JSONObject();
                filter.eventData.put("properties", properties);
                filter.eventType = EventType.TRACK;
                filter.isH5Properties = false;
                filter.isDefaultProperties = true;
                PropertiesFetcher propertiesFetcher = QDAnalyticsSDK.getInstance().contextManager.propertyPluginManager.getPropertiesFetcher(filter);
                JSONObject p = propertiesFetcher != null ? propertiesFetcher.getProperties() : new JSONObject();

                if (p.has("sdk_type")) {
                    p.remove("sdk_type");
                }
                H5Helper.addJavascriptInterface(view, new AppWebViewInterface(context, p));
            } catch (Exception e) {
                LogUtil.i("JSHookAop", "Add JSBridge to WebView error", e);
            }
        }

    }

}
