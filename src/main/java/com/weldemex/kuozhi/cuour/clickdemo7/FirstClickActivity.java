/*
 * Activity that inflates a fixed layout and wires nine child views so that tapping any one hides
 * it and then reports the click through CdpAutoTrackHelper. Hiding uses INVISIBLE, which keeps the
 * view's layout space. Every lifecycle callback it overrides wraps the matching super call between
 * a pre and a post notification to the shared EnhancedActivityLifeCycleManager instance. That way
 * the manager sees each transition both before and after the framework handles it. onCreate also
 * shows a short toast from a string resource once the listeners are attached.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each lifecycle override is final, so a subclass cannot reorder the pre, super and post steps.
 */
public class FirstClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager hears of creation before the framework
        // restores state; savedInstanceState is null on a fresh start and is handed on as
        // received.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, because the ids are looked up in this content
        // view; an id missing from the layout makes findViewById return null and the following
        // setOnClickListener throw.
        setContentView(R.layout.layout_rtmvcamfsy);
        // Declared final so the anonymous listener can capture it and hide this exact view.
        final View firstView = findViewById(R.id.yvxgzkiuxt);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE hides the view but keeps its space, so siblings do not shift; an
                // invisible view stops receiving taps, and nothing in this class makes it visible
                // again.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding; v is the same view the listener was attached to.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining eight views repeat the same hide-then-track listener, each bound to its
        // own id.
        final View secondView = findViewById(R.id.rpvdxbrmxz);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.npkjzmdscp);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.sjbryxwsbs);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.fudzpyweih);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.amixnfvblm);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.bmhogshrwc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.winwprsmxe);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.pxakvzxbdw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new ImageView(this).setVisibility(View.VISIBLE);
        // Shown once per onCreate, so it appears again whenever the system recreates the activity.
        Toast.makeText(this, getString(R.string.kauswbddhe), Toast.LENGTH_SHORT).show();
        // Sent last, after the listener setup and the toast, so the manager's post-create notice
        // covers all of onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * This and the following callbacks share one shape: pre notification, super call, post
     * notification, keeping the framework's work for that transition between the two notices.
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

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
