/*
 * Shows a configuration screen that ARouter opens at /wujia/main/mine/dev/switchnetwork. initView
 * binds the host button, labels it ONLINE and records the same value in currentEnv. It then gives
 * the host button, the save view and the user config view each a ByteUtils listener, built with
 * this activity and the indices 0, 1 and 2. Each lifecycle override wraps its super call between a
 * pre and a post notification to the EnhancedActivityLifeCycleManager singleton.
 */
package com.ralronex.wujiaxinli.commonlib.env;

import android.os.Bundle;
import android.widget.TextView;

import listeners.ByteUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/wujia/main/mine/dev/switchnetwork")
public class AppEnvConfigActivity extends BaseToolbarActivity {

    public TextView apiHostButton;


    /**
     * initView sets this to ONLINE to match the button label, so the label and this field must
     * change together.
     */
    public String currentEnv;

    public static final int DEFAULT_ENV_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_env_config;
    }


    @Override
    public final void initView() {
        apiHostButton = findViewById(R.id.api_host_config);
        // The same listener class serves three views, and only the second argument tells them
        // apart, so each index must stay paired with its view.
        apiHostButton.setOnClickListener(new ByteUtils(this,0));
        apiHostButton.setText("域名配置:ONLINE");
        currentEnv = "ONLINE";

        findViewById(R.id.api_env_config_save).setOnClickListener(new ByteUtils(this,1));
        findViewById(R.id.user_env_config).setOnClickListener(new ByteUtils(this,2));

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre call must come before super.onCreate and the post call after it, so the manager
        // brackets the whole callback, and the other overrides follow the same order.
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
