/*
 * Fragment base that builds its view through createContentView and runs setup hooks in order.
 * onCreateView stores the saved state, finds the status layout and replaces any presenter, then
 * calls initView and afterViewInit. EventBus registration lasts from onCreate to onDestroy, so it
 * spans view recreation. Lifecycle overrides report to FragmentTrackHelper.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralronex.common.event.MessageEvent;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class NewBaseFragment<P extends IPresenter> extends Fragment implements IView {

    public final String className = getClass().getSimpleName();
    public Activity activity;
    /**
     * activity and hostActivity hold the same attached activity, both set in onAttach.
     */
    public Activity hostActivity;

    public IPresenter presenter;
    public View rootView;

    public PageStatuesLayout statusLayout;
    public Bundle savedState;

    @Nullable
    public IPresenter createPresenter() {
        return null;
    }

    /**
     * Returns null before createContentView has produced a view, or when the id is not in it.
     */
    public final View findView(int id) {
        //noinspection ConstantConditions
        return rootView == null ? null : rootView.findViewById(id);
    }

    public final void setPageStatus(int status) {
        if (statusLayout != null) {
            statusLayout.setCurrentStatues(status);
        }
    }


    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    public void initView(View rootView) {
    }

    public void afterViewInit() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = this.hostActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the @Subscribe method onReceiveMessage below; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        savedState = savedInstanceState;
        this.rootView = createContentView(inflater, container);
        // statusLayout stays unchanged when the content view is null, and becomes null when it
        // lacks the sl id; setPageStatus then does nothing.
        if (rootView != null) statusLayout = rootView.findViewById(R.id.sl);

        // When the view is recreated, the previous view's presenter is detached before a new one
        // replaces it.
        if (presenter != null) {
            presenter.detach();
        }
        presenter = createPresenter();
        // initView receives null if createContentView returned null.
        initView(rootView);
        afterViewInit();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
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
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
