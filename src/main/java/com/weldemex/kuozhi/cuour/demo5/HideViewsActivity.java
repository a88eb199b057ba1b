/*
 * Builds a screen of fourteen views from a layout resource, each of which hides itself on its
 * first click and reports that click to CdpAutoTrackHelper. A short toast appears at the end of
 * every creation. Each lifecycle callback is bracketed by pre and post notifications to the shared
 * EnhancedActivityLifeCycleManager instance, with the framework's super call between them. The
 * tracker therefore sees the start and end of every step in order.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every lifecycle override is final, so subclasses cannot drop the pre/post notification pairs
 * around the super calls.
 */
public class HideViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the tracker marks creation as started before any framework
        // or layout work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below; without the inflated layout they return
        // null and setOnClickListener throws.
        setContentView(R.layout.layout_jbhmrustcb);
        // Each listener hides its own view when clicked.
        View view = findViewById(R.id.bfxmxggtuk);
        // The anonymous listener captures the local view, which works because it is effectively
        // final. Since the listener is registered on that same view, view and v refer to one
        // object here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so the other views do not shift when
                // one is hidden. Nothing in this class makes a view visible again, and an
                // invisible view no longer receives clicks, so each view can hide only once.
                view.setVisibility(View.INVISIBLE);
                // Runs after hiding and is passed the clicked view, so each view is reported at
                // most once per creation.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view1 = findViewById(R.id.cumirdgstm);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view2 = findViewById(R.id.fdcevxwqfu);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view3 = findViewById(R.id.kfmsbiupty);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view4 = findViewById(R.id.osoittdkkj);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view5 = findViewById(R.id.fuddibgbcx);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view6 = findViewById(R.id.msxwmrzdsb);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view7 = findViewById(R.id.uxqlniiojz);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view8 = findViewById(R.id.jwxewyhwio);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view9 = findViewById(R.id.ucmkmioqvy);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view10 = findViewById(R.id.tmebknegpe);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view11 = findViewById(R.id.zrowqeffnt);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view12 = findViewById(R.id.vfyshrwoqi);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        View view13 = findViewById(R.id.ljydxhhzjt);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it appears again when the activity is recreated, for example
        // after a configuration change.
        Toast.makeText(this, getString(R.string.mfpybliyqg), Toast.LENGTH_SHORT).show();
        // Sent last, so the measured creation span covers the layout inflation and all fourteen
        // listener registrations.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Same pattern as onCreate: the pre notification comes before super and the post
        // notification after, so the tracker can measure the framework step between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        // The pause and stop pairs mirror the resume and start pairs in reverse lifecycle order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The pre notification comes before super.onDestroy, while the activity is still intact.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
