/*
 * Builds a screen from one layout in which each of six views hides itself when tapped and reports
 * the tap to CdpAutoTrackHelper, then shows a short toast. Every lifecycle override wraps its
 * superclass call between a pre and a post call on the EnhancedActivityLifeCycleManager singleton,
 * so the manager sees each phase begin before, and end after, the framework's own work.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideOnClickGridActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
// The pre-create hook runs before super.onCreate, while no content view exists; its matching post
// hook runs last, after all six listeners are set and the toast is queued.
EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(HideOnClickGridActivity.this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; an id missing from this layout
        // makes findViewById return null, and the setOnClickListener call that follows would then
        // throw a NullPointerException.
        setContentView(R.layout.layout_xcnvskcoff);
        View firstView = findViewById(R.id.ypxmzqitop);
        // The anonymous listener captures firstView, which Java allows because the local is never
        // reassigned; each listener hides only its own captured view, never a sibling.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other views
                // do not move when one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden and receives the clicked view, which here
                // is the same view the listener captured.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same hide-then-track pattern as the first view, with its own id and captured local.
        View secondView = findViewById(R.id.moyhwtpsvr);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.xfpxkjjnka);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.tnopzxrxii);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.vsmxrdbrxc);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Sixth and last view given this pattern; once all six have been tapped, none of them
        // shows.
        View sixthView = findViewById(R.id.bnbjcmxqwn);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A detached GridView that is never added to the layout
        GridView gridView = new GridView(HideOnClickGridActivity.this);
        gridView.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown each time onCreate runs,
        // including when the activity is recreated.
        Toast.makeText(HideOnClickGridActivity.this, getString(R.string.ekgnmblomg), Toast.LENGTH_SHORT).show();
EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(HideOnClickGridActivity.this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Pre hook before super, post hook after; every lifecycle override below keeps this order,
        // so each phase the manager records spans the framework's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(HideOnClickGridActivity.this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(HideOnClickGridActivity.this);
    }

    @Override
    public final void onPause() {
        // Pause is bracketed the same way as destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(HideOnClickGridActivity.this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(HideOnClickGridActivity.this);
    }

    @Override
    public final void onResume() {
        // Resume is bracketed the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(HideOnClickGridActivity.this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(HideOnClickGridActivity.this);
    }

    @Override
    public final void onStart() {
        // Start is bracketed the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(HideOnClickGridActivity.this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(HideOnClickGridActivity.this);
    }

    @Override
    public final void onStop() {
        // Stop is bracketed the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(HideOnClickGridActivity.this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(HideOnClickGridActivity.this);
    }
}
