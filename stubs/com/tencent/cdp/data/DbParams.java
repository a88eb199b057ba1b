// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: names of the event store.
package com.tencent.cdp.data;

import android.net.Uri;

public class DbParams {
    private static final DbParams instance = new DbParams();
    private static final String AUTHORITY = "content://com.tencent.cdp.analytics/";

    public final String tableName = "events";
    public final Uri eventUri = Uri.parse(AUTHORITY + "events");
    public final Uri propertyUri = Uri.parse(AUTHORITY + "property");
    public final Uri sessionUri = Uri.parse(AUTHORITY + "session");
    public final Uri configUri = Uri.parse(AUTHORITY + "config");

    public static DbParams getInstance() {
        return instance;
    }
}
