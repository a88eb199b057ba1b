/*
 * Shows a screen of ten views that each hide themselves when tapped, and reports every lifecycle
 * phase to a monitoring manager. onCreate inflates the layout, attaches one listener per view and
 * then shows a short toast. Each listener holds the same view it is registered on, so a tap makes
 * that view invisible and then passes the click to a tracking helper. Every lifecycle override
 * calls the manager's pre hook, then the framework method, then the post hook, fetching the
 * manager through getInstance each time instead of keeping it in a field.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot reorder or skip the pre and post hooks around the
 * framework calls.
 */
public class HideButtonsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook runs before super.onCreate, so the monitor marks the start before
        // any state is restored; savedInstanceState is null on a first launch and is passed
        // through unchanged.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        // The content view must be set first, because every findViewById below searches this
        // hierarchy and returns null for an id it does not contain, and the following
        // setOnClickListener would then throw.
        setContentView(R.layout.layout_elgvvyfzov);
        View firstView = findViewById(R.id.mbcrifnchd);
        // The anonymous listener copies the view into a final target field in an instance
        // initializer, and the target is the very view the listener is attached to. Tapping the
        // first view therefore hides only that view, while the other nine stay visible.
        firstView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = firstView;
            }
            @Override
            public final void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the views around
                // it do not shift; nothing in this class makes a hidden view visible again.
                this.target.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden, and the reported view is the
                // same object as target.
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same pattern repeats for all ten ids; only the id and the captured local differ, so
        // adding a view means copying one block with a new id.
        View secondView = findViewById(R.id.rarruplsil);
        secondView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = secondView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.lnsrsotupk);
        thirdView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = thirdView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.fbmxjwkaby);
        fourthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = fourthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.eqmrdtwrlt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = fifthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.gczwmnpfva);
        sixthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = sixthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.ivoninijcc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = seventhView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.srlzdnqzun);
        eighthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = eighthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.jiyxgmhxsl);
        ninthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = ninthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.cmmdnssrox);
        tenthView.setOnClickListener(new View.OnClickListener() {
            private final View target;
            {
                this.target = tenthView;
            }
            @Override
            public final void onClick(View view) {
                this.target.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        new ToggleButton(this).setVisibility(View.VISIBLE);
        // The message comes from a string resource and is shown on every onCreate, so it appears
        // again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.hmosxwawtc), Toast.LENGTH_SHORT).show();

        // The post-create hook runs last, after the listeners and the toast, so the span between
        // the pre and post calls covers all setup in this method.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same bracket as the other phases: the pre hook, then the framework
        // method, then the post hook, each given this activity.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreDestroyed(this);

        super.onDestroy();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause is reported with the activity only; no bundle is passed to either hook.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPrePaused(this);

        super.onPause();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume hooks surround super.onResume, so the post hook fires once the framework has
        // finished resuming.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreResumed(this);

        super.onResume();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start hooks follow the same order as those for create and resume.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreStarted(this);

        super.onStart();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks close the visible phase that the start hooks opened; the destroy hooks
        // report the end of the activity separately.
        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPreStopped(this);

        super.onStop();

        EnhancedActivityLifeCycleManager
                .getInstance()
                .onActivityPostStopped(this);
    }
}
