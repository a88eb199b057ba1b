/*
 * Shows a layout in which nine views each turn INVISIBLE when tapped, with every tap also passed
 * to CdpAutoTrackHelper, then builds a DatePicker and shows a short toast from a string resource.
 * Each lifecycle callback is bracketed: the EnhancedActivityLifeCycleManager singleton is told
 * before the superclass call and again after it, so the manager sees pre and post events in pairs
 * around the framework's own work. The listeners share no state, and each one holds only the final
 * local view it hides. All overrides are final, so a subclass cannot drop the bracketing.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class DatePickerDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the manager sees creation begin before the framework
        // restores any saved state; savedInstanceState is passed on unchanged and is null on a
        // fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below: without an inflated layout they return
        // null and the following setOnClickListener throws a NullPointerException. The same crash
        // follows if any of the nine ids is absent from this layout.
        setContentView(R.layout.layout_nzlzdptqod);
        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.jokljlrvti);
        // The view is held in a final local so the anonymous listener can reach it; the eight
        // blocks that follow repeat this pattern with a different id each.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so its neighbours
                // do not shift; nothing in this class sets it visible again.
                firstView.setVisibility(View.INVISIBLE);
                // Runs after the hide, with v being the same view as firstView because the
                // listener is registered only on it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View secondView = findViewById(R.id.izdapfzyge);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View thirdView = findViewById(R.id.jdcxxoedxc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View fourthView = findViewById(R.id.efsedsrpqc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View fifthView = findViewById(R.id.ftoignileu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View sixthView = findViewById(R.id.stmyotsfmi);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View seventhView = findViewById(R.id.qigfnaafcs);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View eighthView = findViewById(R.id.yroicgaxpr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });final View ninthView = findViewById(R.id.arnchxduok);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
        String message = getString(R.string.gdbvxdiyiq);
        // Shown on each onCreate, so it appears again whenever the activity is recreated, for
        // example after a rotation.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Reported last, so the manager's post-create event follows the full set-up above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre, then super, then post: every callback below keeps this order, and moving the
        // manager calls would break the pairing around the framework step.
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
