/*
 * Shows a fixed layout in which twelve views each hide themselves on their first click, and
 * reports every click and lifecycle phase to two monitoring helpers. onCreate inflates the layout,
 * looks up each view by id and gives it a listener that makes that view invisible and then passes
 * it to CdpAutoTrackHelper. It also shows a short toast built from a string resource. Every
 * lifecycle override places its super call between matching Pre and Post calls on the
 * EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Shows a layout whose views hide themselves when clicked.
 */
public class ImagePanelActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the monitor's create phase starts ahead of the
        // framework's own work, including the layout inflation below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below; until the layout is inflated, every lookup would
        // return null.
        setContentView(R.layout.layout_wpkidszbgm);

        // Each id must belong to layout_wpkidszbgm, because findViewById returns null for an
        // absent id and the next line would then throw NullPointerException.
        final View firstView = findViewById(R.id.cbcoilccph);
        // The anonymous listener captures the final local, and because it is set only on
        // firstView, the v it receives is that same view.
        firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // INVISIBLE, unlike GONE, keeps the view's space, so its siblings do not move.
                    // Nothing here makes it visible again, and a hidden view gets no further
                    // touches, so this runs once per view until the activity is created again.
                    firstView.setVisibility(View.INVISIBLE);
                    // Tracking comes after hiding, so the click is reported with the view already
                    // invisible.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        // The same hide-then-track listener repeats for the remaining eleven ids. Each listener
        // changes only its own view, so the views hide independently and in any order.
        final View secondView = findViewById(R.id.iqetrxvysu);
        secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    secondView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View thirdView = findViewById(R.id.qwqehmaewx);
        thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    thirdView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View fourthView = findViewById(R.id.gbnrkjeyvw);
        fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    fourthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View fifthView = findViewById(R.id.dasqvbyjgx);
        fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    fifthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View sixthView = findViewById(R.id.kcvgcyajyg);
        sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    sixthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View seventhView = findViewById(R.id.fcajauerit);
        seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    seventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View eighthView = findViewById(R.id.obqfpccknx);
        eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    eighthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View ninthView = findViewById(R.id.hbryhzreqe);
        ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ninthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View tenthView = findViewById(R.id.gmrsqdfoms);
        tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    tenthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View eleventhView = findViewById(R.id.kptlmpwnib);
        eleventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    eleventhView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        final View twelfthView = findViewById(R.id.lctiyijdop);
        twelfthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    twelfthView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        });

        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
        // Runs on every onCreate, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.kdggzysvao), Toast.LENGTH_SHORT).show();

        // Called last so the create bracket spans inflation, listener wiring and the toast above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause, resume, start and stop below all follow one pattern: the Pre call before
        // super and the Post call after it, so each phase of the framework's handling sits between
        // the two monitor calls.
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
        // onResume runs each time the activity returns to the foreground, so this pair of calls
        // repeats on every resume rather than once per instance.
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
