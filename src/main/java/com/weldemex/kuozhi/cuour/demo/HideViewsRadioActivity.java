/*
 * Inflates a fixed layout in which each of nine views turns invisible when clicked and reports
 * that click to the autotrack helper, then shows a short toast. Each lifecycle callback is wrapped
 * between a pre-event and a post-event sent to the lifecycle manager singleton, with the
 * superclass call in between. The handlers share no state, and each one touches only the view it
 * was registered on.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Marking the callbacks final keeps subclasses from breaking the pre, super, post order that the
 * lifecycle manager receives.
 */
public class HideViewsRadioActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager sees creation begin before the platform
        // restores any saved state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // findViewById below only works once this layout is set as the content view.
        setContentView(R.layout.layout_zaphtxkawa);

        // A null here means the id is absent from this layout, and the next line would throw
        // before the rest of onCreate runs.
        final View firstItem = findViewById(R.id.wgpkaslwpf);
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Hiding with INVISIBLE rather than removing keeps the layout's measurements
                // unchanged; a hidden view stays hidden until the activity is created again.
                firstItem.setVisibility(View.INVISIBLE);
                // The view passed to the tracker is the same view that was just hidden, since the
                // listener is registered only on it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Items two to nine copy the first one exactly, differing only in the id looked up.
        final View secondItem = findViewById(R.id.jpimqxfrcr);
        secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdItem = findViewById(R.id.ctlfibljbp);
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthItem = findViewById(R.id.qosjkbhoqz);
        fourthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthItem = findViewById(R.id.wcvpecpvdx);
        fifthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthItem = findViewById(R.id.edoxjubsev);
        sixthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhItem = findViewById(R.id.scghetvagn);
        seventhItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthItem = findViewById(R.id.qnpwidvwki);
        eighthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthItem = findViewById(R.id.qzijyjgpbn);
        ninthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthItem.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RadioButton med = new RadioButton(HideViewsRadioActivity.this);
        med.setVisibility(View.VISIBLE);

        // Shown on every creation of the activity, after all nine listeners have been set.
        Toast.makeText(HideViewsRadioActivity.this, getString(R.string.ukcnctsysj), Toast.LENGTH_SHORT).show();
        // Post-created closes the bracket opened at the top of onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each remaining callback sends its pre-event, lets the superclass do the platform work, then
     * sends its post-event.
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
