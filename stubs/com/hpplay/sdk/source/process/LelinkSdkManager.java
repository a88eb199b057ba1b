// Stand-in for the cast SDK's process-wide manager: holds the listener that USB mirroring reports
// to, the listeners the service hands it, the receivers it was told of, the options set and
// whether the app is in the foreground; a play request starts a cast as the current one.
package com.hpplay.sdk.source.process;

import android.text.TextUtils;

import com.hpplay.sdk.source.AIMirrorChangeListener;
import com.hpplay.sdk.source.AIMirrorNotifyListener;
import com.hpplay.sdk.source.AISearchBannerDataCallback;
import com.hpplay.sdk.source.AISendPassCallback;
import com.hpplay.sdk.source.AIServiceInfoListParseListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.OutParameter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.business.BusinessEntity;
import com.hpplay.sdk.source.business.LazyStateInitializer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LelinkSdkManager {
    private static final LelinkSdkManager instance = new LelinkSdkManager();

    public INewPlayerListener usbMirrorListener;
    public volatile AIServiceInfoListParseListener serviceInfoListParseListener;
    public volatile AISearchBannerDataCallback searchBannerDataListener;
    public volatile AIMirrorChangeListener mirrorChangeListener;
    public volatile AISendPassCallback sendPassListener;
    public volatile AIMirrorNotifyListener mirrorNotifyListener;
    public final List<LelinkServiceInfo> serviceInfos = new CopyOnWriteArrayList<>();
    public final Map<Integer, String[]> options = new ConcurrentHashMap<>();
    public volatile boolean foreground;

    public static LelinkSdkManager getInstance() {
        return instance;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /** The receiver of the same uid among those the manager was told of, or null. */
    public LelinkServiceInfo findServiceInfo(LelinkServiceInfo serviceInfo) {
        if (serviceInfo == null || serviceInfo.V.getUid() == null) {
            return null;
        }
        for (LelinkServiceInfo known : serviceInfos) {
            if (serviceInfo.V.getUid().equals(known.V.getUid())) {
                return known;
            }
        }
        return null;
    }

    /** An option's values as set, joined by commas, or null. Options are the same for each receiver. */
    public Object getOptionValue(int option, LelinkServiceInfo serviceInfo) {
        String[] values = options.get(option);
        return values == null ? null : TextUtils.join(",", values);
    }

    public void startPlay(LelinkServiceInfo serviceInfo, LelinkPlayerInfo playerInfo, String url, int type, boolean relaunch) {
        LazyStateInitializer controller = new LazyStateInitializer(url, new OutParameter(url));
        BusinessEntity entity = BusinessEntity.getInstance();
        entity.controllers.add(controller);
        entity.currentController = controller;
    }
}
