/*
 * Push-notification settings screen whose switch mirrors whether notifications are enabled for
 * this app. A click on the row goes to a dispatcher listener. Each resume re-reads the setting, so
 * a change made while the screen was away appears when the user returns.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.ralronex.libgt.GTPushManager;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/weldemex/mine_set/msg_push")
public class SetMsgPushActivity extends BaseToolbarActivity {
    public SwitchCompat pushSwitch;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_msg_push;
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.msg_push));
        // Assigned here and read in onResume, so initView must run before the first resume or
        // setChecked throws NullPointerException.
        pushSwitch = findViewById(R.id.switch_push);
        // The click on the whole row is handled by a listener built with this activity and the
        // value 23; the switch itself gets no listener here.
        findViewById(R.id.ll_push).setOnClickListener(new ClickDispatchListener(this, 23));
    }

    public final static int zeroValue = 0;

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // The checked state is reset after super.onResume on every resume, so it follows the
        // current system answer rather than a saved preference.
        if (GTPushManager.isNotificationEnabled(this)) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Lifecycle overrides only bracket the super call with the monitor's pre and post hooks;
        // onResume also refreshes the switch between them.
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
