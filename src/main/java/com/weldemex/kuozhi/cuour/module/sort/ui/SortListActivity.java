/*
 * Hosts SortFragment with its toolbar hidden, reachable through the "/weldemex/select_sort" route.
 * It closes with RESULT_OK when a message with code 1003 arrives, and on back it posts code 207
 * before closing. Each lifecycle callback is bracketed by pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.module.sort.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.ralronex.common.event.MessageEvent;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/select_sort")
public class SortListActivity extends BaseToolbarActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_sort_list;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        Bundle bundle = new Bundle();
        // Hiding the toolbar also enables the fragment's auto-select when the tree has exactly one
        // category with one child.
        bundle.putBoolean("showToolbar", false);
        SortFragment sortFragment = new SortFragment();
        sortFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.rootView, sortFragment);
        // Does not throw if state was already saved, but the transaction can then be lost.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        // Base handling runs first; only code 1003 closes this screen, returning RESULT_OK to the
        // caller.
        super.onReceiveMessage(event);
        if (event.code == 1003) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Posts 207 and finishes without calling super, bypassing the default back handling.
        EventBus.getDefault().post(new MessageEvent<>(207));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Every lifecycle override calls the manager before and after super, so its notifications
        // wrap the framework's own work.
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
