/*
 * Builds one persistent holder per stored key and hands out the auto-track property holders by
 * event type. The constructor creates every holder through createByKey. Its keys are the same
 * strings CdpStoreManager lists as persistent, so each holder reads and writes through the
 * registered store plugin.
 */
package com.tencent.cdp.data.persistent;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cdp.autotrack.AutoTrackEventType;

public class PersistentLoader {
    public static volatile PersistentLoader instance;
    public final Context context;
    public final PersistentAppEndData appEndData;
    public final PersistentSuperProperties superProperties;
    public final PersistentAutoTrackEventProperties appStartProperties;
    public final PersistentAutoTrackEventProperties appEndProperties;
    public final PersistentAutoTrackEventProperties appPageViewProperties;
    public final PersistentAutoTrackEventProperties appPageCloseProperties;
    public final PersistentUniqueId uniqueId;
    public final PersistentFirstInstallApp firstInstallApp;

    public static PersistentLoader getInstance() {
        return instance;
    }

    public PersistentLoader(Context context) {
        // Assigned before the createByKey calls because the unique_id holder is built from this
        // context.
        this.context = context.getApplicationContext();
        // Each cast matches the class createByKey returns for that key; an unknown key would give
        // null rather than a cast error.
        appEndData = (PersistentAppEndData) createByKey("app_end_data");
        superProperties = (PersistentSuperProperties) createByKey("super_properties");
        appStartProperties = (PersistentAutoTrackEventProperties) createByKey("app_start_properties");
        appEndProperties = (PersistentAutoTrackEventProperties) createByKey("app_end_properties");
        appPageViewProperties = (PersistentAutoTrackEventProperties) createByKey("app_page_view_properties");
        appPageCloseProperties = (PersistentAutoTrackEventProperties) createByKey("app_page_close_properties");
        uniqueId = (PersistentUniqueId) createByKey("unique_id");
        firstInstallApp = (PersistentFirstInstallApp) createByKey("first_install_app");
    }

    public final PersistentUniqueId getUniqueId() {
        return uniqueId;
    }

    /**
     * Returns null for an empty or unlisted key, and each call builds a new instance, so calling
     * it again does not return the holders kept in this loader's fields.
     */
    public final PersistentIdentity<?> createByKey(String key) {

        if (TextUtils.isEmpty(key)) {
            return null;
        }
        switch (key) {
            case "app_end_data":
                return new PersistentAppEndData();

            case "super_properties":
                return new PersistentSuperProperties();

            case "app_start_properties":
                return new PersistentAutoTrackEventProperties("app_start_properties");

            case "app_end_properties":
                return new PersistentAutoTrackEventProperties("app_end_properties");

            case "app_page_view_properties":
                return new PersistentAutoTrackEventProperties("app_page_view_properties");

            case "app_page_close_properties":
                return new PersistentAutoTrackEventProperties("app_page_close_properties");

            // The only holder that is built with the application context.
            case "unique_id":
                return new PersistentUniqueId(context);

            case "first_install_app":
                return new PersistentFirstInstallApp();

            default:
                return null;
        }
    }

    /**
     * Only the four auto-track event types have a holder; any other type returns null, and a null
     * type throws NullPointerException from the switch.
     */
    public final PersistentAutoTrackEventProperties getPropertiesByType(AutoTrackEventType type) {
        switch (type) {
            case APP_START:
                return appStartProperties;

            case APP_END:
                return appEndProperties;

            case APP_PAGE_VIEW:
                return appPageViewProperties;

            case APP_PAGE_CLOSE:
                return appPageCloseProperties;
        }
        return null;
    }
}
