/*
 * Shows the browsing-record screen, reached through the router path on the class, as a toolbar
 * titled 浏览记录 over one BrowsingRecordListFragment placed in fl_container. initView builds and
 * places the fragment, and initData does nothing. Every lifecycle override brackets its super call
 * with the matching pre and post call on EnhancedActivityLifeCycleManager, so the monitor sees
 * each phase begin and end around the base class's work.
 */
package com.ralronex.wujiaxinli.module.workboard;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/wujia/mine/browsingrecord")
public class BrowsingRecordActivity extends NewBaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_browsing_record;
    }

    @Override
    public final void initView() {
        setToolbarTitle("浏览记录");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("data", "");
        BrowsingRecordListFragment browsingRecordListFragment = new BrowsingRecordListFragment();
        browsingRecordListFragment.setArguments(bundle);
        // replace drops any fragment already in fl_container, and commitAllowingStateLoss lets the
        // commit go through even after the activity state is saved, where commit would throw; the
        // change can then be lost if the activity is restored.
        fragmentTransaction.replace(R.id.fl_container, browsingRecordListFragment).commitAllowingStateLoss();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre call comes before super and the post call after it, so the monitor measures the
        // span of the base class's create work; the other overrides keep the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
