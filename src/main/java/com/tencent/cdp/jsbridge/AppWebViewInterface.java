/*
 * Supplies a web page with the app's common event properties through a JavaScript bridge method.
 * The property object is built once, either passed in or fetched from the SDK's property plugins,
 * and is then kept and updated in place. Each call that succeeds rewrites screen size, carrier and
 * network type before returning the object as a JSON string.
 */
package com.tencent.cdp.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.tencent.cdp.EventType;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.plugin.property.beans.PropertiesFetcher;
import com.tencent.cdp.plugin.property.beans.PropertyFilter;
import com.tencent.cdp.util.DataUtils;
import com.tencent.cdp.util.DeviceUtils;
import com.tencent.cdp.util.JSONUtils;
import com.tencent.cdp.util.NetworkUtils;

import org.json.JSONObject;

public class AppWebViewInterface {
    public JSONObject commonData;
    public final Context context;

    public AppWebViewInterface(Context context, JSONObject jsonObjectProperties) {
        this.context = context;
        commonData = jsonObjectProperties;
    }

    /**
     * Callable from page JavaScript under this exact method name, so renaming it breaks the pages
     * that call it.
     */
    @JavascriptInterface
    public String obtain_track_event_common_data() {
        try {
            // Only reached when no properties were passed in; the filter asks for default
            // track-event properties, and a missing fetcher gives an empty object.
            if (commonData == null) {
                PropertyFilter filter = new PropertyFilter();
                JSONObject properties = new JSONObject();
                filter.eventData.put("properties", properties);
                filter.eventType = EventType.TRACK;
                filter.isH5Properties = false;
                filter.isDefaultProperties = true;
                PropertiesFetcher propertiesFetcher = QDAnalyticsSDK.getInstance().contextManager.propertyPluginManager.getPropertiesFetcher(filter);
                JSONObject p = propertiesFetcher != null ? propertiesFetcher.getProperties() : new JSONObject();

                commonData = JSONUtils.copyJsonObject(p);
            }

            // "NULL" is what gets reported when the network-state permission is missing or the
            // lookup throws; a "NULL" from the primary lookup triggers the fallback lookup.
            String network = "NULL";
            JSONObject device = DeviceUtils.getScreenInfo(context);
            commonData.put("sw", device.opt("sw"));
            commonData.put("sh", device.opt("sh"));
            commonData.put("carrier", DataUtils.getCarrier(context));

            try {
                if (DeviceUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                    network = NetworkUtils.getNetworkType(context);
                    if ("NULL".equals(network)) {
                        network = NetworkUtils.getFallbackNetworkType(context);
                    }
                }
            } catch (Exception e) {
            }
            commonData.put("network_type", network);

            LogUtil.i("AppWebViewInterface", "return h5 properties: \n" + commonData);
            return commonData.toString();
        } catch (Exception ex) {
            LogUtil.i("AppWebViewInterface", ex.getMessage());
        }
        // Any failure while building the data returns null to the page instead of throwing across
        // the bridge.
        return null;
    }


}
