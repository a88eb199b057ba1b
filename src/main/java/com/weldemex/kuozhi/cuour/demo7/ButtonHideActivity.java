/*
 * Builds a screen of fifteen views that each hide themselves when tapped, and reports every tap to
 * CdpAutoTrackHelper. Each lifecycle callback is bracketed by the shared
 * EnhancedActivityLifeCycleManager instance: a pre notification before the framework method runs
 * and a post notification after it, so the monitor sees each phase start and finish. The callbacks
 * are final, so a subclass cannot override them and drop or reorder that bracketing.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle state) {
        // Runs before super.onCreate so the monitor's creation phase covers the framework
        // restoring state as well as the layout inflation that follows.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, state);
        super.onCreate(state);
        // The layout must be set before any findViewById call below. A lookup returns null for an
        // id that is absent from this layout, and the setOnClickListener call after it would then
        // throw a NullPointerException.
        setContentView(R.layout.layout_txbnzcmhvl);

        View v1 = findViewById(R.id.yryxozpjny);
        // The lambda captures v1 rather than using its parameter; both are the same view because
        // the listener is registered on v1. INVISIBLE keeps the view's space in the layout, so
        // neighbouring views do not shift, and nothing in this activity makes the view visible
        // again.
        v1.setOnClickListener(v -> {
            v1.setVisibility(View.INVISIBLE);
            // Tracking runs after hiding, so the tracker receives the view when it is already
            // INVISIBLE.
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The remaining blocks repeat the first one, fourteen more times in all, and each listener
        // hides only the view it is attached to.
        View v2 = findViewById(R.id.qjtvuiyrbc);
        v2.setOnClickListener(v -> {
            v2.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v3 = findViewById(R.id.hipyxfxnil);
        v3.setOnClickListener(v -> {
            v3.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v4 = findViewById(R.id.pipexctvkc);
        v4.setOnClickListener(v -> {
            v4.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v5 = findViewById(R.id.rhoxzxcegk);
        v5.setOnClickListener(v -> {
            v5.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v6 = findViewById(R.id.wraayxwzou);
        v6.setOnClickListener(v -> {
            v6.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v7 = findViewById(R.id.psrwmxhnuf);
        v7.setOnClickListener(v -> {
            v7.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v8 = findViewById(R.id.azwdzyxmoq);
        v8.setOnClickListener(v -> {
            v8.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v9 = findViewById(R.id.dhkzmcjwfa);
        v9.setOnClickListener(v -> {
            v9.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v10 = findViewById(R.id.efqojbppxm);
        v10.setOnClickListener(v -> {
            v10.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v11 = findViewById(R.id.hupijqjoms);
        v11.setOnClickListener(v -> {
            v11.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v12 = findViewById(R.id.dytksatunx);
        v12.setOnClickListener(v -> {
            v12.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v13 = findViewById(R.id.qugdlogjeu);
        v13.setOnClickListener(v -> {
            v13.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v14 = findViewById(R.id.zuxzntjser);
        v14.setOnClickListener(v -> {
            v14.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v15 = findViewById(R.id.bqlnnmrrpm);
        v15.setOnClickListener(v -> {
            v15.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        // The toast is shown each time onCreate runs, including when the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.lymfubpmiv), Toast.LENGTH_SHORT).show();
        // This is the last step, after all fifteen listeners are attached, so the monitor's
        // created phase spans the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, state);
    }

    @Override
    public final void onPause() {
        // Every lifecycle override follows the same shape: pre notification, then the framework
        // callback, then post notification. Moving a notification to the other side of the super
        // call would change which framework work the monitor measures.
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
  
    @Override
    public final void onDestroy() {
        // The post notification still runs after super.onDestroy, so the monitor receives this
        // activity once the framework has finished tearing it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
