/*
 * Shows the home page as a separate screen that can be reached by router path. Its layout holds a
 * container, and initView places a MainHomeFragment there with its own toolbar turned off. Each
 * lifecycle callback is wrapped so that a monitoring manager is told just before and just after
 * the superclass runs that stage, so the manager sees both edges of every stage.
 */
package com.weldemex.kuozhi.cuour.module.mainHome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/weldemex/main/home")
public class MainHomeActivity extends BaseToolbarActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_home;
    }

    @Override
    public final void initView() {
        Fragment         mainHomeFragment  = new MainHomeFragment();
        Bundle           bundle            = new Bundle();
        // The fragment gets showToolbar set to false through its arguments, which must be set
        // before the fragment is added.
        bundle.putBoolean("showToolbar", false);
        mainHomeFragment.setArguments(bundle);
        FragmentManager  fragmentManager   = getSupportFragmentManager();
        FragmentTransaction transaction        = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_home_fragment_container, mainHomeFragment);
        // Commits synchronously, so the fragment is attached before initView returns. It also does
        // not throw if the activity state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre and post calls bracket super so that the manager's notifications fall on either
        // side of the base class's own onCreate. The same order is repeated in every lifecycle
        // override below.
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
