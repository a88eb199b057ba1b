/*
 * Builds a screen from layout_dvrhvmphol where each of six views disappears when clicked and the
 * click is passed to CdpAutoTrackHelper, then shows a short toast. Each of the six lifecycle
 * callbacks runs the same three steps: a pre hook on the EnhancedActivityLifeCycleManager
 * singleton, the framework's own callback, then a post hook. Because the callbacks are final, a
 * subclass cannot override them and skip the hooks.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ButtonActivity extends Activity {
    /**
     * Pre hook, super.onStop(), post hook: super must stay between the two and must be called at
     * all, since the platform throws SuperNotCalledException when an activity callback skips it.
     */
    @Override public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * savedInstanceState is null on a first launch and holds saved state on recreation; the same
     * reference goes to both create hooks and to super.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before the lookups below, otherwise findViewById finds
        // nothing and returns null.
        setContentView(R.layout.layout_dvrhvmphol);

        // Each listener hides the view it is attached to.
        final View firstView = findViewById(R.id.eplnbozvnx);
        // findViewById returns null for an id absent from this layout, and setOnClickListener
        // would then throw NullPointerException, so all six ids must exist in layout_dvrhvmphol.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space, so neighbouring views do not move; nothing in
                // this class sets it visible again.
                firstView.setVisibility(View.INVISIBLE);
                // v is the clicked view, the same object as firstView, reported after it is
                // already hidden.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining five blocks repeat the pattern; each listener captures its own final
        // local, so a click only hides its own view.
        final View secondView = findViewById(R.id.oebjavpelc);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.rzlvyoyldk);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.qccjdvnijz);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.fpmodxhojx);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.keikhzgapb);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The widget is created but never attached to the layout.
        new Button(ButtonActivity.this).setVisibility(View.VISIBLE);
        // The toast shows on every onCreate, so a configuration change that recreates the activity
        // shows it again.
        Toast.makeText(ButtonActivity.this, getString(R.string.fyhbyuvcnm), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
