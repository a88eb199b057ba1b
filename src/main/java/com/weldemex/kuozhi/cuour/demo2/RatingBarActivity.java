/*
 * Hosts a screen that inflates a layout and gives five of its views a click listener that hides
 * the view and then passes it to CdpAutoTrackHelper for click tracking. onCreate ends with a short
 * toast. Around each overridden lifecycle callback, it calls the EnhancedActivityLifeCycleManager
 * singleton once before and once after the superclass method, so that manager records the start
 * and end of every transition. All of these callbacks are final.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook receives the same bundle that is passed on to super.onCreate, which
        // is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Sets the content view first; the five findViewById calls below depend on it and return
        // null for any id this layout lacks.
        setContentView(R.layout.layout_osgbdvnriq);
        final View firstView = findViewById(R.id.hymeaqnqkz);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With View.INVISIBLE, which is 4, the view stops getting clicks but still
                // occupies its place, so the rest of the layout does not shift.
                firstView.setVisibility(4);
                // Runs after hiding; the argument is the clicked view, here the same object as the
                // captured local.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.bzbdzvvbaq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.qjxnbdsnlw);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.qrytsaojcp);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The fifth and last wired view follows the same hide-then-track pattern.
        final View fifthView = findViewById(R.id.gwdilkxyux);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.upeejuyyei), Toast.LENGTH_SHORT).show();
        // The post-create hook comes after all setup, so together with the pre hook it brackets
        // the full onCreate body.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
        // The stop hooks surround the superclass call like every other callback here, and each
        // pair stays within a single method.
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
