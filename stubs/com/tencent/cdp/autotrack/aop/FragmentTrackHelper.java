// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the fragment lifecycle hooks
// that the app's fragments call; each is handed to the registered callbacks.
package com.tencent.cdp.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentTrackHelper {
    /** Fragment events; the fragment is an androidx or a framework fragment. */
    public interface FragmentCallbacks {
        void onResume(Object fragment);

        void onPause(Object fragment);

        void onHiddenChanged(Object fragment, boolean hidden);

        void setUserVisibleHint(Object fragment, boolean isVisibleToUser);
    }

    private static final List<FragmentCallbacks> CALLBACKS = new CopyOnWriteArrayList<>();

    private FragmentTrackHelper() {
    }

    public static void addFragmentCallbacks(FragmentCallbacks callbacks) {
        CALLBACKS.add(callbacks);
    }

    /** Page events start when the fragment is resumed, not when its view is made. */
    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        for (FragmentCallbacks callbacks : CALLBACKS) {
            callbacks.onResume(fragment);
        }
    }

    public static void trackFragmentPause(Object fragment) {
        for (FragmentCallbacks callbacks : CALLBACKS) {
            callbacks.onPause(fragment);
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        for (FragmentCallbacks callbacks : CALLBACKS) {
            callbacks.onHiddenChanged(fragment, hidden);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        for (FragmentCallbacks callbacks : CALLBACKS) {
            callbacks.setUserVisibleHint(fragment, isVisibleToUser);
        }
    }
}
