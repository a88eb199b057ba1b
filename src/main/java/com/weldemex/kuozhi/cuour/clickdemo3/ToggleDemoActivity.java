/*
 * Wires seven clickable views so that each one hides itself on a tap and reports that click to
 * CdpAutoTrackHelper. Every lifecycle method sends a pre notification to the
 * EnhancedActivityLifeCycleManager singleton, lets the framework run its super call, then sends
 * the matching post notification. In onCreate the layout is inflated, listeners are attached and a
 * short toast is shown before post-create is sent. Because the overrides are final, subclasses
 * cannot reorder or drop these notifications.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate so the manager records the activity before any framework
        // creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All seven ids used below must be present in this layout, since a missing id yields null
        // from findViewById and the listener call would throw.
        setContentView(R.layout.layout_olmsmbftoh);

        View firstView = findViewById(R.id.rbdzceurbi);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Filled by the initializer from the effectively final local, tying each listener to
            // the very view it hides.
            final View targetView;

            {
                this.targetView = firstView;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the layout space, so the other six views stay in place; no code
                // here restores visibility.
                this.targetView.setVisibility(View.INVISIBLE);
                // The click is reported after hiding, so the tracker sees the view in its
                // INVISIBLE state.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining six views repeat the same wiring, each listener capturing its own view.
        View secondView = findViewById(R.id.vhhlqucmqs);
        secondView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = secondView;
            }

            @Override
            public final void onClick(View v) {
                this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.exengjnbep);
        thirdView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = thirdView;
            }

            @Override
            public final void onClick(View v) {
                this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.rdwtvcdxxn);
        fourthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = fourthView;
            }

            @Override
            public final void onClick(View v) {
                this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.omlkgutzkf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = fifthView;
            }

            @Override
            public final void onClick(View v) {
                this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.dhhhuwkjug);
        sixthView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = sixthView;
            }

            @Override
            public final void onClick(View v) {
                this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.obdtjxizot);
        seventhView.setOnClickListener(new View.OnClickListener() {
            final View targetView;

            {
                this.targetView = seventhView;
            }

            @Override
            public final void onClick(View v) {
                this.targetView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
        // The toast is shown again each time onCreate runs, for example when the activity is
        // recreated after rotation.
        Toast.makeText(this, getString(R.string.ztzcusjpnf), Toast.LENGTH_SHORT).show();
        // Sent only after the layout, all seven listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy hooks surround super.onDestroy so the manager observes the activity both
        // before and after teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause, resume, start and stop overrides keep the same pre hook, super call, post
        // hook order as create and destroy.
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
        // The stop callback is bracketed in the same way, so every lifecycle transition of this
        // activity is reported in matching pre and post pairs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
