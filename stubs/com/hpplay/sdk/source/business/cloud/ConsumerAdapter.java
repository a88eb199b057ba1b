// Stand-in for the cast SDK's history receivers manager: keeps the listener, the list order and
// the range as the service sets them.
package com.hpplay.sdk.source.business.cloud;

import com.hpplay.sdk.source.AIHistoryDeviceListener;

import java.util.ArrayList;

public class ConsumerAdapter {
    private static final ConsumerAdapter instance = new ConsumerAdapter();

    public volatile AIHistoryDeviceListener historyDeviceListener;
    public volatile int orderType;
    public volatile ArrayList order;
    public volatile int rangeStart;
    public volatile int rangeEnd;

    public static ConsumerAdapter getInstance() {
        return instance;
    }

    public void setHistoryRange(int start, int end) {
        rangeStart = start;
        rangeEnd = end;
    }

    public void setHistoryComparator(int type, ArrayList order) {
        orderType = type;
        this.order = order;
    }
}
