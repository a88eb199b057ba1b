// Stand-in for the cast SDK's favorite receivers manager: keeps the favorites added, their order
// and range and the receivers' public tags (by uid) as the service sets them. It handles each
// request at once, so none is ever pending.
package com.hpplay.sdk.source.business.cloud;

import com.hpplay.sdk.source.AIFavoriteDeviceListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.log.SourceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FilterPredicate {
    private static final FilterPredicate instance = new FilterPredicate();

    public volatile AIFavoriteDeviceListener favoriteDeviceListener;
    public final List<LelinkServiceInfo> favorites = new CopyOnWriteArrayList<>();
    public final Map<String, String> publicTags = new ConcurrentHashMap<>();
    public volatile ArrayList order;
    public volatile int rangeStart;
    public volatile int rangeEnd;

    public static FilterPredicate getInstance() {
        return instance;
    }

    public static boolean isBusy() {
        return false;
    }

    public void onAddResult(boolean added, int code) {
        SourceLog.i("FavoriteDeviceManager", "add result " + added + " " + code);
    }

    public void addDevice(LelinkServiceInfo serviceInfo) {
        favorites.add(serviceInfo);
    }

    public void setFavoriteComparator(ArrayList order) {
        this.order = order;
    }

    public void setFavoriteRange(int start, int end) {
        rangeStart = start;
        rangeEnd = end;
    }

    public void setSinkPublicTag(LelinkServiceInfo serviceInfo, String tag) {
        if (serviceInfo != null && serviceInfo.V.getUid() != null && tag != null) {
            publicTags.put(serviceInfo.V.getUid(), tag);
        }
    }
}
