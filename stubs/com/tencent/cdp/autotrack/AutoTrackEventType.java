// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the automatically tracked events,
// one bit each in the config's mask.
package com.tencent.cdp.autotrack;

public enum AutoTrackEventType {
    APP_START(1, "app_start"),
    APP_END(1 << 1, "app_end"),
    APP_CLICK(1 << 2, "app_click"),
    APP_PAGE_VIEW(1 << 3, "app_page_view"),
    APP_PAGE_CLOSE(1 << 4, "app_page_close");

    private final int eventValue;
    private final String eventName;

    AutoTrackEventType(int eventValue, String eventName) {
        this.eventValue = eventValue;
        this.eventName = eventName;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getEventName() {
        return eventName;
    }
}
