/*
 * Builds a screen from R.layout.layout_yqcklqmclz, attaches two click handlers that each hide
 * their own view and pass it to CdpAutoTrackHelper.trackViewOnClick, then shows a short Toast with
 * R.string.ncopeoztqm. Each overridden lifecycle stage is wrapped by Pre and Post calls on the
 * shared EnhancedActivityLifeCycleManager instance around the super call.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SwitchScreenActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The two lookups below depend on this layout; an absent ID leaves findViewById returning
        // null and the listener call throwing NullPointerException.
        setContentView(R.layout.layout_yqcklqmclz);
        // Captured as a final local so the listener hides exactly this view.
        final View kshnmqohacView = findViewById(R.id.kshnmqohac);
        kshnmqohacView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space, so the second view does not move when this one
                // is hidden.
                kshnmqohacView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View zqcqxsjcbdView = findViewById(R.id.zqcqxsjcbd);
        zqcqxsjcbdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                zqcqxsjcbdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        (new Switch(this)).setVisibility(View.VISIBLE);
        Toast.makeText(this, this.getString(R.string.ncopeoztqm), Toast.LENGTH_SHORT).show();
        // Runs only after both listeners are attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Pre call before teardown, Post call after super.onDestroy returns.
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

    /**
     * Bracketed like every other stage here; the Post call sees the activity after super.onStop
     * has run.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
