/*
 * Android activity that shows a layout, makes each of nine views hide itself when tapped, and
 * shows a short toast when it is created. Each lifecycle override wraps its superclass call
 * between a pre and a post notification to the EnhancedActivityLifeCycleManager singleton, so that
 * manager sees every transition both before and after the framework handles it. All click wiring
 * happens inside onCreate, after setContentView and before the post-create notification. Every
 * listener does the same two steps: it makes the tapped view INVISIBLE, then passes the view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * All lifecycle overrides are final, so a subclass cannot change the pre/super/post order; edit it
 * here instead.
 */
public class HideOnClickDateActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager records the start of creation before any
        // framework or layout work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Must stay ahead of every findViewById call, because findViewById returns null for ids
        // that are not yet inflated, and the chained setOnClickListener would then throw
        // NullPointerException.
        setContentView(R.layout.layout_keakwjphtv);
        findViewById(R.id.pvtlqbyhvt).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // INVISIBLE keeps the view's layout space, unlike GONE, so sibling views do not
                // shift; taps no longer reach a hidden view, so this normally runs once per view.
                view.setVisibility(View.INVISIBLE);
                // Called after hiding, so the view passed to tracking is already invisible.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same hide-then-track listener repeats for each of the nine ids; a change to one
        // usually belongs in all of them.
        findViewById(R.id.ovnffexmiq).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.vbcrjlmemh).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.ekqtlgkwsn).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.gqjfyyunpf).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.slriqsodga).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.iermorfxim).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.cunhoaxpxs).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.hgipvctvpf).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        new DatePicker(this).setVisibility(View.VISIBLE);
        // Shown on every onCreate, including when the activity is recreated, for example after
        // rotation.
        Toast.makeText(this, getString(R.string.aherwxspng), Toast.LENGTH_SHORT).show();
        // Sent last, so the manager's post-create hook runs only after the layout and all
        // listeners are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // Same bracketing as the other callbacks: pre before super, post after it.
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
