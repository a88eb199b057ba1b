/*
 * Builds a screen of sixteen tappable views from layout_rating_bar; tapping a view makes that view
 * invisible and reports the tap to CdpAutoTrackHelper. onCreate inflates the layout, looks up each
 * view by id and attaches its own anonymous listener, which captures the local variable for that
 * one view and never touches the others. Each lifecycle callback brackets its super call with a
 * pre event and a post event to EnhancedActivityLifeCycleManager. Every callback is final, so a
 * subclass cannot override one and drop that pairing.
 */
package com.weldemex.kuozhi.cuour.hidingviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RatingBarActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate, so the manager sees the activity before
        // any framework or layout work. savedInstanceState is null on a fresh launch and non-null
        // on recreation, and it is passed through unchanged.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below. Without it every
        // lookup returns null, and the next setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_rating_bar);
        // The id must exist in layout_rating_bar, because the result is used with no null check.
        View firstView = findViewById(R.id.rating_bar_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the other fifteen views do
                // not shift when one is hidden; GONE would collapse that space. An invisible view
                // no longer receives touches, so tapping can fire this listener only once per
                // view.
                firstView.setVisibility(View.INVISIBLE);
              // The tap is reported after hiding. Here view and firstView are the same instance,
              // so the tracker gets a view that is already invisible.
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Repeats the first view's pattern: look up by id, then attach a listener that hides only
        // this view and reports the tap.
        View secondView = findViewById(R.id.rating_bar_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.rating_bar_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.rating_bar_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.rating_bar_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.rating_bar_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixthView.setVisibility(View.INVISIBLE);
               CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.rating_bar_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seventhView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.rating_bar_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eighthView.setVisibility(View.INVISIBLE);
             CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.rating_bar_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ninthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.rating_bar_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tenthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.rating_bar_eleventh_view);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.rating_bar_twelfth_view);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twelfthView.setVisibility(View.INVISIBLE);
                 CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.rating_bar_thirteenth_view);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.rating_bar_fourteenth_view);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourteenthView.setVisibility(View.INVISIBLE);
                  CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.rating_bar_fifteenth_view);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The sixteenth and last lookup. Adding another view means one more id in the layout and
        // one more block of this shape.
        View sixteenthView = findViewById(R.id.rating_bar_sixteenth_view);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixteenthView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout
        RatingBar ratingBar = new RatingBar(RatingBarActivity.this); ratingBar.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so the toast appears again on each recreation, for example after
        // a configuration change, and not only on first launch.
        Toast.makeText(RatingBarActivity.this, getString(R.string.rating_bar_toast), Toast.LENGTH_SHORT).show();
        // The post-created hook comes last, so the manager is told only after the layout, all
        // sixteen listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy uses the same pre, super, post order as the other callbacks. The post hook fires
        // only after the framework has finished its own teardown in super.onDestroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pre hook sees the activity while it is still resumed, and the post hook sees it
        // after the framework has paused it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Each start, resume, pause and stop below sends the manager a matched pre and post pair
        // around the framework call, in that order.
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
        // If super.onStop throws, the post-stopped hook is skipped, because the hooks are not
        // wrapped in try/finally.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
