/*
 * Inflates a fixed layout and attaches the same listener to twelve of its views. A tap hides that
 * view with INVISIBLE and then reports the click to CdpAutoTrackHelper. A short toast appears each
 * time the activity is created. Every lifecycle callback wraps the framework call between a pre
 * and a post notice to EnhancedActivityLifeCycleManager, so the manager sees each transition from
 * both sides. No fields are kept; each listener captures only its own view.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ViewFlipperActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Precedes super.onCreate so the pre-create notice arrives before state restoration or
        // layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qtrkhytycf);

        // All twelve ids must exist in this layout. If findViewById returns null for any of them,
        // the next line throws NullPointerException and onCreate ends early, so the post-create
        // notice is never sent.
        final View firstView = findViewById(R.id.ngjyotpulz);

        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's layout space, so nothing shifts. The parent then
                // stops sending it touches, so a second tap on the same view does not arrive.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Second of twelve views wired identically; each listener captures its own final local, so
        // they never affect one another.
        final View secondView = findViewById(R.id.gphfvrpzuy);

        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hiding is permanent for this instance. Tapping, say, the third and tenth views leaves
        // ten of the twelve visible until the layout is inflated again.
        final View thirdView = findViewById(R.id.iqwhizounh);

        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // v and fourthView are the same object here, because this listener is registered on that
        // one view only.
        final View fourthView = findViewById(R.id.wkwdykvdiw);

        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The tracking call runs after the visibility change, so the view is already hidden when
        // the click is reported.
        final View fifthView = findViewById(R.id.hgyjhzvwcx);

        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sixth view; wired like the rest.
        final View sixthView = findViewById(R.id.ketnsruxyj);

        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Seventh view; the same hide-then-track order applies.
        final View seventhView = findViewById(R.id.gxikszvlnc);

        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Eighth view. Tap order does not matter, since no listener reads another view's state.
        final View eighthView = findViewById(R.id.qbphqtbpgc);

        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Ninth view; its listener runs on the main thread, as do all the others.
        final View ninthView = findViewById(R.id.jktixukpzy);

        ninthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tenth view; wired like the rest.
        final View tenthView = findViewById(R.id.fwnuswcsit);

        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Eleventh view; wired like the rest.
        final View eleventhView = findViewById(R.id.kwewdbtjwt);

        eleventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Twelfth and last wired view. Other views in this layout get no click listener here.
        final View twelfthView = findViewById(R.id.jznfwwmpgc);

        twelfthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout
        final ViewFlipper viewFlipper = new ViewFlipper(this);

        viewFlipper.setVisibility(View.VISIBLE);

        // Runs on every creation, including after a configuration change such as rotation.
        Toast.makeText(ViewFlipperActivity.this, getString(R.string.bjzyglewlh), Toast.LENGTH_SHORT).show();

        // Sent last, so the post-create notice follows inflation, all twelve listeners and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);

    }

    /**
     * The pre-destroy notice precedes super.onDestroy and the post notice follows it, bracketing
     * the framework teardown.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);

        super.onDestroy();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Pause uses the same pre, framework, post order as the other callbacks.
     */
    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);

        super.onPause();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    /**
     * Resume is bracketed in the same order.
     */
    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);

        super.onResume();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Start is bracketed in the same order. Like every override here it is final, so a subclass
     * cannot skip a notice.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);

        super.onStart();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Stop is bracketed the same way, with the post-stop notice sent only after super.onStop
     * returns.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);

        super.onStop();

        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
