/*
 * Sets up a screen of six views that hide themselves when tapped and report each tap to
 * CdpAutoTrackHelper. onCreate inflates layout_wvsgspkuod, wires the six listeners, builds a
 * DatePicker and shows a short toast. Every lifecycle override places its super call between a
 * matching pre call and post call on the EnhancedActivityLifeCycleManager singleton. All the
 * overrides are final, so a subclass cannot remove that bracketing.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class VwvsgspkuodActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // This runs before super.onCreate, so the manager sees the activity before the framework
        // restores any state. savedInstanceState is null on a first launch and is passed on
        // unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Each id looked up below must exist
        // in this layout, or findViewById returns null and setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_wvsgspkuod);

        final View v0 = findViewById(R.id.bbfoncivkp);
        // The listener is attached only to v0, so v and v0 are the same view. INVISIBLE keeps the
        // view's layout space, and touches stop reaching it until something makes it visible
        // again.
        v0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The next five views repeat the same hide-then-track pattern, and each listener captures
        // its own final local.
        final View v1 = findViewById(R.id.ntjdywdffr);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v2 = findViewById(R.id.lwfpsuhxiz);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v3 = findViewById(R.id.wzuqydwtij);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v4 = findViewById(R.id.sedycjbygy);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View v5 = findViewById(R.id.lgaccplnzx);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        // makeText only builds the toast and show() queues it. The text comes from the string
        // resource dhjbtbuqkq and stays up for the short duration.
        Toast toast = Toast.makeText(this, getString(R.string.dhjbtbuqkq), Toast.LENGTH_SHORT);
        toast.show();

        // The post call comes last, after every listener and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop all keep the same order: pre call, then the
        // framework super call, then the post call.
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
