/*
 * Lays out nine cells from R.layout.layout_grid_hide_views, each with its own click listener that
 * makes only that cell invisible and then reports the click to CdpAutoTrackHelper. The listeners
 * share no state; each captures its own local view, so hiding one cell leaves the other eight
 * untouched. Every lifecycle method wraps its super call in a pre and post call on the
 * EnhancedActivityLifeCycleManager singleton, with the pre call first and the post call after
 * super returns, and each is final so subclasses keep that bracket.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class GridHideViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate, so anything the manager records here precedes
        // the framework's own creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_grid_hide_views);
        // Each of the nine lookups must find its id in the inflated layout; a missing id gives
        // null and the following setOnClickListener throws, aborting creation before the toast and
        // post hook.
        View firstView = findViewById(R.id.grid_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // The listener uses its captured variable rather than the view argument; both refer to the
        // same cell here, since the listener is attached only to this view. INVISIBLE keeps the
        // cell's grid slot, so neighbouring cells stay in place.
        firstView.setVisibility(View.INVISIBLE);
        // Tracking follows the hide, so the reported view is already invisible when the helper
        // receives it.
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View secondView = findViewById(R.id.grid_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        secondView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View thirdView = findViewById(R.id.grid_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        thirdView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View fourthView = findViewById(R.id.grid_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        fourthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View fifthView = findViewById(R.id.grid_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        fifthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View sixthView = findViewById(R.id.grid_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        sixthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View seventhView = findViewById(R.id.grid_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        seventhView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View eighthView = findViewById(R.id.grid_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        eighthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        View ninthView = findViewById(R.id.grid_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        ninthView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
        }
        });
        new GridView(this).setVisibility(View.VISIBLE);
            // The toast appears on every creation, including a
            // recreation that re-inflates the layout and brings back every hidden cell.
            Toast.makeText(this, getString(R.string.grid_hide_views_toast), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // super.onDestroy runs between the hooks, so the post hook is called only after the
        // framework's destroy handling returns.
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        // Pause, resume, start and stop follow the same pre, super, post order; keeping it in each
        // method lets the manager pair every pre call with its post call.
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
