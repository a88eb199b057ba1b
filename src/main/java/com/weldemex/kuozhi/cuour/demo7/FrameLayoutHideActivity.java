/*
 * Shows a screen of seven views that each hide themselves when tapped, logs each tap through
 * CdpAutoTrackHelper, and shows a short toast on creation. As in ButtonHideActivity, every
 * lifecycle method notifies EnhancedActivityLifeCycleManager before and after the framework call,
 * and the methods are final so that order cannot be overridden.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FrameLayoutHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle state) {
        // Sent before super.onCreate so the creation phase the monitor records includes state
        // restoration and inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, state);
        super.onCreate(state);
        // findViewById depends on this layout already being set. An id missing from it would give
        // null, and the listener call after it would throw.
        setContentView(R.layout.layout_ogoyhjdyaa);
        View v1 = findViewById(R.id.yfhhqjkpav);
        // The lambda uses the captured v1, which is the same view as its parameter. INVISIBLE
        // keeps the view's space in the layout, and no code here shows the view again.
        v1.setOnClickListener(v -> {
            v1.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The other six views repeat this pattern; each listener hides only its own view.
        View v2 = findViewById(R.id.bsnelqzwlr);
        v2.setOnClickListener(v -> {
            v2.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v3 = findViewById(R.id.fqyqusuwze);
        v3.setOnClickListener(v -> {
            v3.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v4 = findViewById(R.id.ccmpumscca);
        v4.setOnClickListener(v -> {
            v4.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v5 = findViewById(R.id.umgxlarczc);
        v5.setOnClickListener(v -> {
            v5.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v6 = findViewById(R.id.umkbermfty);
        v6.setOnClickListener(v -> {
            v6.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        View v7 = findViewById(R.id.cyusjmrkyo);
        v7.setOnClickListener(v -> {
            v7.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
        // The toast appears every time onCreate runs, so it appears again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.ilxhmelnes), Toast.LENGTH_SHORT).show();
        // Posted only after every listener is attached, so the monitored created phase covers all
        // of the setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, state);
    }

    @Override
    public final void onPause() {
        // Each override sends the pre notification, calls the framework method, then sends the
        // post notification, keeping the framework work between the two.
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
        // The post notification follows super.onDestroy, so it reaches the monitor after the
        // framework's teardown has completed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
