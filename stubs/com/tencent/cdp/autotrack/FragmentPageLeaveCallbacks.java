// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: a page close event with the
// time shown when a fragment is paused or hidden.
package com.tencent.cdp.autotrack;

import android.os.SystemClock;

import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;
import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

public class FragmentPageLeaveCallbacks implements FragmentTrackHelper.FragmentCallbacks {
    private final Map<Object, Long> shownAt = new WeakHashMap<>();

    private void shown(Object fragment) {
        shownAt.put(fragment, SystemClock.elapsedRealtime());
    }

    private void left(Object fragment) {
        Long start = shownAt.remove(fragment);
        if (start != null && FragmentViewScreenCallbacks.tracksFragments(AutoTrackEventType.APP_PAGE_CLOSE, fragment, "isFragmentAutoTrackAppPageClose")) {
            try {
                AutoTrackProtocolImpl.trackAppPageClose(new JSONObject().put("page", fragment.getClass().getName())
                        .put("page_type", "fragment").put("duration", SystemClock.elapsedRealtime() - start), null);
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onResume(Object fragment) {
        shown(fragment);
    }

    @Override
    public void onPause(Object fragment) {
        left(fragment);
    }

    @Override
    public void onHiddenChanged(Object fragment, boolean hidden) {
        if (hidden) {
            left(fragment);
        } else {
            shown(fragment);
        }
    }

    @Override
    public void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            shown(fragment);
        } else {
            left(fragment);
        }
    }
}
