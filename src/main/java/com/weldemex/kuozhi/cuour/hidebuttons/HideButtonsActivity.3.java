/*
 * Builds a screen of seventeen clickable views from one layout, where tapping any of them makes
 * that same view invisible and then passes the click to CdpAutoTrackHelper. onCreate inflates the
 * layout, looks up each view by id and gives it its own anonymous listener that captures that
 * view, so no state is shared between listeners or kept in fields. A short toast is shown each
 * time the activity is created. Each lifecycle callback is final and wraps its super call between
 * a matching pre and post call on the EnhancedActivityLifeCycleManager singleton, always in the
 * order pre, super, post.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HideButtonsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the manager is notified ahead of any framework or layout
        // work; the matching post call is the last statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below: before the content view is set, the lookups
        // return null and the setOnClickListener calls would throw NullPointerException. The
        // layout must therefore contain all seventeen ids.
        setContentView(R.layout.layout_xwcvfxwgux);

        // Each view hides itself when clicked.
        final View firstView = findViewById(R.id.iqzerbaibp);
        // The listener hides the captured firstView rather than the view argument; both are the
        // same object here, since this listener is only registered on that view.
        firstView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // shift when one is hidden; nothing in this class makes it visible again.
                firstView.setVisibility( View.INVISIBLE);
                // Tracking runs after the visibility change, so it receives the clicked view
                // already set to invisible.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern as above for the second view; the seventeen blocks differ only in the id
        // and the captured local.
        final View secondView = findViewById(R.id.lcvhozsksa);
        secondView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.yvnkmlupcc);
        thirdView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.ifqlkfdnzs);
        fourthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.mpoyzsnmxx);
        fifthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.siqwnpqnct);
        sixthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.uqzmorvlry);
        seventhView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seventhView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.agyuhcocgk);
        eighthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eighthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.dtquzjvntg);
        ninthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ninthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.yfgwfmrfny);
        tenthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tenthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.mkynbpzeez);
        eleventhView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eleventhView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.adhariaqsg);
        twelfthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twelfthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.giepvirzah);
        thirteenthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirteenthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourteenthView = findViewById(R.id.knliyxwwkc);
        fourteenthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourteenthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifteenthView = findViewById(R.id.hpwdodzrlf);
        fifteenthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifteenthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixteenthView = findViewById(R.id.gynsxiocwf);
        sixteenthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixteenthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The last of the seventeen views; adding another one needs its own block with a new final
        // local, since each listener hides only the view it captured.
        final View seventeenthView = findViewById(R.id.kilqtsttmf);
        seventeenthView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seventeenthView.setVisibility( View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        // Shown on every onCreate, including when the activity is recreated, with text from the
        // string resource; LENGTH_SHORT sets its duration.
        Toast.makeText(this, getString(R.string.gvilqfchlj), Toast.LENGTH_SHORT).show();

        // Runs after all listeners are set and the toast is queued, closing the pre and post pair
        // opened at the top of onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * final stops subclasses from overriding this callback, so the pre and post calls around super
     * cannot be skipped; the other lifecycle methods follow the same rule.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Paired the same way as start; the framework, not this class, decides when these
        // callbacks run.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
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
    public final void onDestroy() {
        // The post call comes after super.onDestroy returns, so it runs once the framework's own
        // teardown for this activity has completed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
