/*
 * Builds a screen of six clickable views that each hide themselves when tapped and report the tap
 * to CdpAutoTrackHelper. Every lifecycle callback is bracketed by a pre and a post call on the
 * EnhancedActivityLifeCycleManager singleton, with the framework's super call between them. In
 * onCreate the layout is inflated first, then the listeners are wired and a short toast is shown,
 * and the post-create call comes last. The overrides are final, so a subclass cannot change this
 * bracketing.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager observes the activity ahead of the framework's
        // own creation work; savedInstanceState is null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must contain all six ids used below, because findViewById returns null for a
        // missing id and the next setOnClickListener call would then throw a NullPointerException.
        setContentView(R.layout.layout_ycmoeeowny);

        View firstView = findViewById(R.id.hloeeydkck);
        firstView.setOnClickListener(new View.OnClickListener() {
            // The instance initializer copies the effectively final local into this field, so each
            // listener hides exactly the view it is attached to.
            final View targetView;

            {
                this.targetView = firstView;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift;
                // nothing in this class makes the view visible again.
                this.targetView.setVisibility(View.INVISIBLE);
                // Called after hiding, so the tracker receives a view that is already INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same hide-and-track wiring is repeated for each remaining id.
        View secondView = findViewById(R.id.cvqwssemxk);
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

        View thirdView = findViewById(R.id.khzmolhbtz);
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

        View fourthView = findViewById(R.id.ekmylyaryz);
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

        View fifthView = findViewById(R.id.wkouajqrdg);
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

        View sixthView = findViewById(R.id.oximarkjve);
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

        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast appears again whenever the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(this, getString(R.string.gnzvcarrxo), Toast.LENGTH_SHORT).show();
        // Sent last, so the post-create step follows the inflated layout, the listeners and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Every remaining callback keeps the order pre hook, super call, post hook; swapping them
        // would report a transition as finished before the platform performs it.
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
