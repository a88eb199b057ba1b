/*
 * Presents twelve clickable views; a tap makes that view invisible and forwards it to a
 * click-tracking helper, and a short toast appears once the screen is built. A monitoring manager
 * is told of every lifecycle step twice, just before and just after the framework's handling.
 * These calls sit in final overrides that subclasses cannot replace. Listeners share nothing with
 * each other: each one acts only on the view it was attached to, and the class has no fields.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TwelveButtonActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the monitor's create span starts ahead of framework setup
        // and inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must precede the twelve lookups; any id absent from this layout makes findViewById
        // return null and the following setOnClickListener throw.
        setContentView(R.layout.layout_ivafobenpz);
        // Each view hides itself when clicked.
        {
            // Block braces let each lookup reuse the local name; the listener keeps its own
            // captured reference.
            View viewId = findViewById(R.id.newztfvjeo);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Tapping a view hides it while keeping its space, so the other eleven do not
                    // move.
                    viewId.setVisibility(View.INVISIBLE);
                    // Tracking gets the clicked view, identical to viewId here because the
                    // listener belongs to that view alone.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.mjzmsjbpuq);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.lacmllkfty);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.csjtllhdzv);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.emdoluqrtf);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.rgwdkfnitf);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.mjrtccgvez);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.gwtepozano);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.eeygystllu);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.bgexwofvca);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            View viewId = findViewById(R.id.cqpdfrepmm);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Twelfth and final block; the blocks are independent, so their order only sets the
            // order in which listeners are attached.
            View viewId = findViewById(R.id.shlzziiwkq);
            viewId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    viewId.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Throwaway layout that is never attached to the window.
        new FrameLayout(this).setVisibility(View.VISIBLE);
        // Shown once per create, after all twelve listeners are attached; its text comes from a
        // string resource.
        Toast.makeText(this, getString(R.string.whahsfyjzr), Toast.LENGTH_SHORT).show();
        // Closes the create span last, so listener setup and the toast fall inside it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre-hook before super.onDestroy and post-hook after it; the other callbacks below follow
        // the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is bracketed the same way, giving the monitor the framework's pause work between
        // its two calls.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same order: pre-hook, framework resume, post-hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same pre, super, post sequence as every other override here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // onStop mirrors onStart: pre-hook, super.onStop, then post-hook, with nothing else run in
        // between.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
