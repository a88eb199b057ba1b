/*
 * Builds a screen from one layout in which each of seventeen views, found by ID, hides itself when
 * clicked and then passes itself to CdpAutoTrackHelper.trackViewOnClick. Every lifecycle callback
 * is bracketed: a pre call on EnhancedActivityLifeCycleManager's singleton runs before the
 * framework's super call, and a matching post call runs after it. The views share no state beyond
 * their own visibility, and nothing in this class makes a hidden view visible again. Creation ends
 * with a short Toast built from a string resource.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every override is final, so a subclass cannot change the pre, super, post order that each
 * callback keeps.
 */
public class FlipperHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-created hook runs before super.onCreate, so it sees the activity before the
        // framework restores any saved state; savedInstanceState is null on a fresh launch, and
        // the same reference is handed to both hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below: without the content view, or if the layout
        // lacks one of these IDs, the lookup returns null and the setOnClickListener call that
        // follows throws NullPointerException.
        setContentView(R.layout.layout_nhgstfqlnf);

        // Declared final so the anonymous listener can capture it; since the listener is
        // registered only on this view, the captured reference and the v argument are the same
        // object.
        final View firstView = findViewById(R.id.gzhvqwuvob);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE rather than GONE, so the view stops drawing but keeps its space, and
                // its siblings in the layout do not shift when it disappears.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the visibility change, so it receives the view already set
                // to INVISIBLE.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same capture, hide, then track block repeats for each remaining ID; a view added to
        // the layout gets this behaviour only if it gets its own block here.
        final View secondView = findViewById(R.id.xwycqsvskn);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.ywkrmluqja);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.gjbgpstxev);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.iloirnzrzu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.wgovmbjcqq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.usnngcwcfq);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.ytcxzjpzyf);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.holoybmoac);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.dehdzkgbeg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.rfawapifnk);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.llequogyqh);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.jtmjsaijtx);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthView = findViewById(R.id.njhdklyggr);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifteenthView = findViewById(R.id.gcvcmtlplp);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixteenthView = findViewById(R.id.sukpuattee);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the seventeen hide-on-click views; once all are wired, creation finishes with
        // the toast and the post-created hook.
        final View seventeenthView = findViewById(R.id.fyoyxdqtkz);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
        // The text is resolved from resources for the current configuration; because this sits in
        // onCreate, the toast appears again whenever the activity is recreated, for example after
        // a rotation.
        Toast.makeText(this, getString(R.string.ekksttcqmm), Toast.LENGTH_SHORT).show();
        // The post-created hook is the last statement, so it runs only after every listener is
        // registered and the toast is queued; an exception earlier in onCreate skips it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The same pre, super, post bracket is used in every callback below; a new lifecycle
        // override should follow it so the manager keeps receiving matched pairs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // onPause runs whenever the activity leaves the foreground, so this pair can fire many
        // times during one creation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Paired with onPause; each return to the foreground fires these two hooks again.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start and stop pairs bracket the visible period, nested inside create and destroy
        // and wrapped around resume and pause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop hooks fire before onDestroy's pair when the activity finishes, and may fire
        // without it if the activity is only moved to the background.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
