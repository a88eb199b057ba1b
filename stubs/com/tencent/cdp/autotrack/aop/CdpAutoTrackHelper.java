package com.tencent.cdp.autotrack.aop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent CDP auto-track hook (com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper),
 * an analytics SDK class that is not served. The app calls it after every click; this stand-in
 * only keeps the recent events in memory and sends nothing.
 */
public final class CdpAutoTrackHelper {
    private static final int MAX_EVENTS = 100;
    private static final List<String> EVENTS = new ArrayList<>();

    private CdpAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {
        record("click", view, -1, -1);
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        record("list", view, position, -1);
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
        record("radio", group, checkedId, -1);
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView parent, View view, int groupPosition) {
        record("group", view, groupPosition, -1);
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView parent, View view,
                                                           int groupPosition, int childPosition) {
        record("child", view, groupPosition, childPosition);
    }

    private static synchronized void record(String kind, View view, int first, int second) {
        if (EVENTS.size() == MAX_EVENTS) {
            EVENTS.remove(0);
        }
        EVENTS.add(kind + ":" + (view == null ? "null" : view.getClass().getSimpleName() + "#" + view.getId())
                + ":" + first + ":" + second);
    }
}
