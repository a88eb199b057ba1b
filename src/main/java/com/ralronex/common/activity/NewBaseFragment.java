/*
 * Base fragment for an MVP screen. onAttach keeps the host activity, and onCreate registers with
 * the default EventBus. onCreateView builds the root view, replaces any earlier presenter, then
 * calls initView and onViewInflated. Lifecycle and visibility callbacks go to FragmentTrackHelper,
 * and onDestroy unregisters from EventBus and detaches the presenter.
 */
package com.ralronex.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基类 Fragment
 * 基于MVP模式
 *
 * @param <P> Presenter
 */

public abstract class NewBaseFragment<P extends IPresenter> extends Fragment implements IView {

    public P presenter;
    public View rootView;

    /**
     * Both fields are set to the same activity in onAttach.
     */
    public Activity activity;
    public Activity attachedActivity;

    /**
     * Must return the root view; it is stored in rootView and returned from onCreateView.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public void initView(View view) {}

    public IPresenter createPresenter() {
        return null;
    }

    public void onViewInflated() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attachedActivity = activity;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createView(inflater, container);
        // onCreateView can run again when the view is recreated, so the earlier presenter is
        // detached before a new one replaces it.
        if (presenter != null) {
            presenter.detach();
        }
        // An unchecked cast, as in the activity; a null result leaves the fragment without a
        // presenter.
        presenter = (P) createPresenter();
        // initView gets the inflated view with the new presenter already set, and onViewInflated
        // runs after it.
        initView(rootView);
        onViewInflated();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events keep arriving while the view is destroyed
        // and recreated.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Final, so pause tracking cannot be bypassed by a subclass.
     */
    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {

    }
}
