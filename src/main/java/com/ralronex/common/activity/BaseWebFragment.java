/*
 * Base fragment that passes each callback it overrides to FragmentTrackHelper after calling the
 * superclass. These callbacks are the hidden change, pause, resume, view creation and user-visible
 * hint; subclasses must implement destroy().
 */
package com.ralronex.common.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public abstract class BaseWebFragment extends Fragment {

    public abstract void destroy();

    /**
     * Declared final, so subclasses cannot skip the tracking call here. onPause, onResume and
     * onViewCreated can still be overridden, but they must call super to keep tracking.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
