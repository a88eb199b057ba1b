/*
 * Shows a developer settings screen with two rows, each opening a DeveloperModeChangeNumer dialog,
 * one titled for picking an environment and one for picking an environment number. initView binds
 * both rows and registers the activity as their click listener, so onClick branches on the clicked
 * view's id. Every lifecycle override brackets the superclass call with the matching pre and post
 * hooks of the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.DeveloperModeChangeNumer;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/weldemex/mine_set/developer")
public class DeveloperModeActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Both row fields stay null until initView finds them in the layout given by getLayoutId.
     */
    public LinearLayout changeHostLayout;
    public LinearLayout changeHostNumLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_developer_mode;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        setToolbarTitle("开发者模式");
        changeHostLayout = (LinearLayout)findViewById(R.id.ll_change_host);
        changeHostNumLayout = (LinearLayout)findViewById(R.id.ll_change_host_num);
        changeHostLayout.setOnClickListener(this);
        changeHostNumLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new dialog instance, so nothing set on an earlier one carries over,
        // and only the environment dialog gets a listener assigned.
        if (v.getId() == R.id.ll_change_host) {
            DeveloperModeChangeNumer numer = new DeveloperModeChangeNumer();
            numer.title = "选择环境";
            numer.listener = new DeveloperModeChangeNumer.OnclickListener() {
            };
            numer.showSafely(getSupportFragmentManager());
        } else if (v.getId() == R.id.ll_change_host_num) {


            DeveloperModeChangeNumer numer = new DeveloperModeChangeNumer();
            numer.title = "选择环境号";
            numer.showSafely(getSupportFragmentManager());
        }
        // Called after both branches, so every click on a registered row is reported to
        // CdpAutoTrackHelper, whichever row it was.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre hook must stay before super.onCreate and the post hook after it; the other
        // lifecycle methods below keep the same before-and-after order around their super calls.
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
