/*
 * Sets up a screen of sixteen views that each turn invisible when tapped and then report that tap
 * to an auto-tracking helper, and shows a short toast at the end of creation. Every lifecycle
 * callback wraps its super call between a pre and a post notification to the shared
 * EnhancedActivityLifeCycleManager singleton. That way the monitor sees each stage both before and
 * after the framework handles it. All overrides are final, so a subclass cannot change this
 * bracketing.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SelfHidingViewsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notice comes before super.onCreate so the monitor records the start of
        // creation ahead of any framework or layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(SelfHidingViewsActivity.this,
                savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, because each lookup searches this
        // layout. An id missing from the layout yields null, and the setOnClickListener call on
        // that view would then throw a NullPointerException.
        setContentView(R.layout.layout_uogrgqfdwu);

        // Each of these views hides itself when clicked.
        final View firstView = findViewById(R.id.mlqhxwyplg);
        // The view is held in a final local so the anonymous listener can reach it. The listener
        // hides that captured view, which is the same object it receives as v.
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so the other views do not shift. An
                // invisible view stops receiving taps, and nothing in this class makes it visible
                // again until a new onCreate inflates the layout afresh.
                firstView.setVisibility(View.INVISIBLE);
                // Hiding runs first, so the tracking call reports a view that is already
                // invisible.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // The same pattern repeats for each remaining id through the sixteenth view; only the
        // captured view and its id differ.
        final View secondView = findViewById(R.id.niliobtjlo);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View thirdView = findViewById(R.id.yusgultyxa);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View fourthView = findViewById(R.id.zkmippnspy);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View fifthView = findViewById(R.id.ykubckxiow);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View sixthView = findViewById(R.id.oujipqkajw);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View seventhView = findViewById(R.id.gdrgsqxtpr);
        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View eighthView = findViewById(R.id.hhcgycpsdl);
        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View ninthView = findViewById(R.id.xzmnmtoqfk);
        ninthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View tenthView = findViewById(R.id.oolrzmuczm);
        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View eleventhView = findViewById(R.id.qzpexioyug);
        eleventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View twelfthView = findViewById(R.id.kcrqckxiur);
        twelfthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View thirteenthView = findViewById(R.id.xzrkgzmrce);
        thirteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View fourteenthView = findViewById(R.id.juvwdldypt);
        fourteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View fifteenthView = findViewById(R.id.tlfgqitkho);
        fifteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final View sixteenthView = findViewById(R.id.jkxiahgkgp);
        sixteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

        });

        final Spinner spinner = new Spinner(SelfHidingViewsActivity.this);
        spinner.setVisibility(View.VISIBLE);

        // Because the toast is shown from onCreate, every recreation of the activity, such as a
        // rotation, shows it again. Its text comes from a string resource.
        Toast.makeText(SelfHidingViewsActivity.this,
                getString(R.string.leyhdikpai), Toast.LENGTH_SHORT)
                .show();

        // The post-create notice comes last, after all listeners and the toast, so the monitor's
        // create window covers the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(SelfHidingViewsActivity.this,
                savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same pre, super, post order as onCreate. Any new work added here
        // lands inside or outside the monitored span depending on its place relative to super.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(SelfHidingViewsActivity.this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(SelfHidingViewsActivity.this);
    }

    @Override
    public final void onPause() {
        // super.onPause runs between the two notices, so the monitor can time the framework's
        // pause work on its own.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(SelfHidingViewsActivity.this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(SelfHidingViewsActivity.this);
    }

    @Override
    public final void onResume() {
        // super.onResume sits between the pre and post notices, matching the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(SelfHidingViewsActivity.this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(SelfHidingViewsActivity.this);
    }

    @Override
    public final void onStart() {
        // super.onStart sits between the two notices, in the same order as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(SelfHidingViewsActivity.this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(SelfHidingViewsActivity.this);
    }

    @Override
    public final void onStop() {
        // super.onStop runs between the two notices, so the stop stage is bracketed like the
        // others.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(SelfHidingViewsActivity.this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(SelfHidingViewsActivity.this);
    }

}
