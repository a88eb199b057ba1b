/*
 * Shows a layout of six views that each hide themselves when clicked and report the click to
 * CdpAutoTrackHelper, plus a short toast on creation. Every lifecycle override calls
 * EnhancedActivityLifeCycleManager before and after the matching super call, so the monitor gets a
 * pre and a post event around the framework's own work. The listeners share no state; each one
 * touches only its own view.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridViewActivity extends Activity {

    /**
     * Runs again for every new instance, including recreation after a configuration change when
     * bundle holds saved state, so the toast and listeners are set up each time.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);

        // Has to come before the findViewById calls, which search this inflated layout; an id
        // missing from it gives null and the following setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_hjwixlfxtn);

        // Each view hides itself when clicked
        View firstView = findViewById(R.id.lxvzqsutcs);
        // The listener captures firstView, so firstView and the view argument passed to onClick
        // are the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                // INVISIBLE keeps the view's space, so the other views do not move; a hidden view
                // no longer gets touch clicks from its parent, so this normally fires once.
                firstView.setVisibility(View.INVISIBLE);
                // Runs after hiding, so the view is already INVISIBLE when it is reported.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.aoauxbzksn);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.ecwxnufdwl);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.meeswrbtuz);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.qjodfcipol);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.jhsgtwyubm);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Created but never attached to the layout
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
        // Shown on every creation, with text taken from a string resource.
        Toast.makeText(this, getString(R.string.zogivxeirw), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Same pre, super, post order as the other lifecycle overrides, so the monitor's events
     * bracket the framework's teardown.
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
