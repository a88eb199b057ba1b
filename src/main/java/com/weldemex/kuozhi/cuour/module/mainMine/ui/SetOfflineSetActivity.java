/*
 * Shows a single toggle screen, reached through the router path declared on the class, that reads
 * and writes one boolean preference under the key "offline_type". initView loads the stored value
 * into the switch before attaching the listener, and each later toggle writes straight back to the
 * same key, so the preference and the switch stay in step without a separate save step. The
 * lifecycle overrides only bracket the base calls with monitor hooks.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.ralronex.common.utils.DataStoreUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/weldemex/mine_set/offline_set")
public class SetOfflineSetActivity extends BaseToolbarActivity {


    /**
     * Bound in initView and null until initView runs, so code touching it must come after view
     * setup.
     */
    public SwitchCompat switchView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_offline_set;
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.offline_set));
        switchView = (SwitchCompat) findViewById(R.id.switch_view);
        // A missing key reads as false, so the switch starts off until the user has turned it on
        // once.
        boolean offlineType = DataStoreUtils.getInstance().getBoolean("offline_type", false);
        switchView.setChecked(offlineType);
        // The listener is attached after setChecked so restoring the stored state does not fire a
        // write or a click-tracking event.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataStoreUtils.getInstance().putBoolean("offline_type", isChecked);
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override calls the monitor's pre hook, then the base implementation, then
        // the post hook, so the monitor sees the base work between the two; the same pattern
        // repeats for every callback below.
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
