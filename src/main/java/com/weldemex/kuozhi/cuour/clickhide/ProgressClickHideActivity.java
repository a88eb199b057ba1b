/*
 * Builds a screen of six tappable views that each hide themselves when tapped, and reports every
 * tap to CdpAutoTrackHelper. onCreate inflates the layout, attaches one listener per view, then
 * shows a short toast. Every lifecycle callback is wrapped so that the
 * EnhancedActivityLifeCycleManager singleton gets a pre call before the framework's super method
 * and a post call after it. All callbacks are final, so a subclass cannot drop or reorder those
 * paired calls.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProgressClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created call comes before super.onCreate so the manager is notified before any
        // framework or layout work starts. The post call at the end of onCreate is made only after
        // the views and toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_ohswqkuwdc);

        // Each id looked up here must exist in the layout set above. Otherwise findViewById
        // returns null and the next line throws a NullPointerException.
        View firstView = findViewById(R.id.mvccwxurld);
        firstView.setOnClickListener(new View.OnClickListener() {
            // Holds the same view this listener is registered on, so inside onClick it and v refer
            // to one view. The instance initializer copies the effectively final local into it.
            private final View clickedView;

            {
                this.clickedView = firstView;
            }

            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other tappable views do
                // not shift when one disappears. Nothing in this class makes the view visible
                // again.
                clickedView.setVisibility(View.INVISIBLE);
                // Tracking runs after hiding, so the tap is reported while the view is already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.cwwgikecvc);
        secondView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = secondView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.bmrknihcbq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = thirdView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.qlmrygfmjb);
        fourthView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = fourthView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.jupmrcmxty);
        fifthView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = fifthView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.mbzeavqydr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            private final View clickedView;

            {
                this.clickedView = sixthView;
            }

            @Override
            public void onClick(View v) {
                clickedView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created but never attached to the layout.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        // The toast appears on every onCreate, including each time the activity is recreated, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.lijelwcrck), Toast.LENGTH_SHORT).show();
        
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Follows the same pairing as onCreate: the manager is told just before and just after the
        // framework handles the start stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
