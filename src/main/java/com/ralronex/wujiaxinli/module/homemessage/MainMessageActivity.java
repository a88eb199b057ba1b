/*
 * A routed screen that places a MainMessageFragment in rootView and passes it canBack set to true.
 * Each lifecycle callback below is wrapped in pre and post notices to
 * EnhancedActivityLifeCycleManager around the super call. initData does nothing.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/wujia/message/mainmessage")
public class MainMessageActivity extends BaseToolbarActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_message;
    }

    @Override
    public final void initView() {
        Bundle bundle = new Bundle();
        // Arguments are set before the fragment is added, since Fragment.setArguments is refused
        // once the fragment's state has been saved.
        bundle.putBoolean("canBack", true);
        MainMessageFragment fragment = new MainMessageFragment();
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in rootView, so running initView again still leaves
        // one instance.
        ft.replace(R.id.rootView, fragment);
        // Commits even if the activity state is already saved, instead of throwing. The
        // transaction may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void initData() {

    }

    /**
     * The pre hook runs before super and the post hook after it, so the monitor brackets the base
     * class's own work. Moving either call across super changes what it measures.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Same bracketing as onCreate. The post-destroy notice fires after the base class has torn
     * down.
     */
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
