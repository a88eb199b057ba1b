// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: a page view event when
// a fragment is resumed or shown again.
package com.tencent.cdp.autotrack;


import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;
import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentViewScreenCallbacks implements FragmentTrackHelper.FragmentCallbacks {
    static boolean tracksFragments(AutoTrackEventType type, Object fragment, String rule) {
        QDAnalyticsSDK sdk = QDAnalyticsSDK.getInstance();
        return !QDAnalyticsSDK.isDisable() && QDAnalyticsSDK.getConfigOptions().isAutoTrackFragment()
                && sdk.isAutoTrackEventTypeEnable(type) && AutoTrackProtocolImpl.isTracked(rule, fragment.getClass());
    }

    private void track(Object fragment) {
        if (tracksFragments(AutoTrackEventType.APP_PAGE_VIEW, fragment, "isFragmentAutoTrackAppPageView")) {
            try {
                AutoTrackProtocolImpl.trackAppPageView(fragment.getClass().getName(), null, new JSONObject().put("page_type", "fragment"));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onResume(Object fragment) {
        track(fragment);
    }

    @Override
    public void onPause(Object fragment) {
    }

    @Override
    public void onHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            track(fragment);
        }
    }

    @Override
    public void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            track(fragment);
        }
    }
}
