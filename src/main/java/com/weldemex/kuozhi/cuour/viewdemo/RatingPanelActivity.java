/*
 * Shows a fixed layout in which seven views each hide themselves on their first click, and reports
 * every click and lifecycle phase to two monitoring helpers. onCreate inflates layout_pekansxdkw,
 * wires a hide-then-track listener to each of the seven ids, builds a RatingBar set to VISIBLE and
 * shows a short toast from a string resource. Each lifecycle override places its super call
 * between Pre and Post calls on the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Shows a layout whose views hide themselves when clicked.
 */
public class RatingPanelActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the monitor's create phase also covers the framework's
        // work and the inflation below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Has to come before the lookups below, which would all return null on an uninflated
        // activity.
        setContentView(R.layout.layout_pekansxdkw);

        // The id must exist in the inflated layout; otherwise findViewById returns null and
        // setOnClickListener throws NullPointerException.
        final View firstView = findViewById(R.id.aoliflpsfr);
        firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE keeps the view's layout space, and an invisible view receives no
                    // more touches, so this listener effectively fires once.
                    firstView.setVisibility(View.INVISIBLE);
                    // Reports the click only after the view is already hidden; v is firstView
                    // itself, since this listener is attached nowhere else.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        // The six listeners that follow repeat the same pattern, each hiding only its own view.
        final View secondView = findViewById(R.id.awjutivbfj);
        secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View thirdView = findViewById(R.id.lhvceejnbs);
        thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View fourthView = findViewById(R.id.kuvnzcapgs);
        fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    fourthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View fifthView = findViewById(R.id.phhjqgmjby);
        fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    fifthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View sixthView = findViewById(R.id.tjxagyiayw);
        sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    sixthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View seventhView = findViewById(R.id.sgcrbqyfnk);
        seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    seventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // Runs on every creation, including a recreation after a configuration change.
        Toast.makeText(this, getString(R.string.auqubxubwv), Toast.LENGTH_SHORT).show();

        // Called last so the create bracket includes the listener setup and the toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override calls Pre before super and Post after, keeping the framework's
        // handling of the phase between the two monitor calls.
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
