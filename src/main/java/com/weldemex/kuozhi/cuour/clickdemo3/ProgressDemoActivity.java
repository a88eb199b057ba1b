/*
 * Shows a screen of three clickable views, each of which turns itself invisible when tapped and
 * then passes the click to CdpAutoTrackHelper. Each lifecycle callback wraps its super call
 * between a pre and a post notification to the EnhancedActivityLifeCycleManager singleton. The
 * post-create notification is sent only after the layout, listeners and toast are in place.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProgressDemoActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice must precede super.onCreate so the manager sees the activity
        // before the framework initializes it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The three ids looked up below must exist in this layout; a null from findViewById would
        // make setOnClickListener throw.
        setContentView(R.layout.layout_kjynciqxtl);

        View firstView = findViewById(R.id.qsincmrhke);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Set from the captured local in the initializer, so the hidden view and the clicked
            // view are the same object.
            final View targetView;

            {
                this.targetView = firstView;
            }

            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE leaves the view's space reserved, so the remaining
                // views keep their positions.
                this.targetView.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so the tracked view is already
                // hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.dwizesymba);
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

        View thirdView = findViewById(R.id.mwmlmgwgdk);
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

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
        // The toast is shown on each creation, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.qnxvbwbhag), Toast.LENGTH_SHORT).show();
        // Placed at the end so the manager's post-create step sees a fully wired screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre hook, super call, post hook: the same order is used for destroy, pause, resume,
        // start and stop.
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
