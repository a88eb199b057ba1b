// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the kind of an event.
package com.tencent.cdp;

public enum EventType {
    TRACK("track");

    private final String eventType;

    EventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
