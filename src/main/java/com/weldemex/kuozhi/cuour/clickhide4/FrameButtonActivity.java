/*
 * Shows a layout of seventeen views, each of which hides itself when tapped and then reports the
 * tap to CdpAutoTrackHelper. onCreate inflates the layout and looks up each view by id. It gives
 * each view its own listener that makes that view INVISIBLE and then passes it on for tracking,
 * and it ends by showing a short toast from a string resource. Each lifecycle callback overridden
 * here calls the EnhancedActivityLifeCycleManager singleton before and after its super call, so
 * the manager sees each transition on both sides of the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Keeps no fields: each view reference lives only as a local captured by its own listener, so the
 * hidden or shown state exists only in the inflated views.
 */
public class FrameButtonActivity extends Activity {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager hears of the activity before any platform
        // creation work or state restore happens.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or the lookups return null. The layout is
        // inflated again whenever onCreate reruns, for example after a configuration change, and
        // this code saves no visibility, so all seventeen views appear again then.
        setContentView(R.layout.layout_bgbhmmrbhe);
                // Each id must exist in this layout: findViewById returns null for a missing id,
                // and the setOnClickListener call on the next line would then throw a
                // NullPointerException.
                View firstView = findViewById(R.id.mzxcblsxgc);
        // The anonymous listener captures firstView, which works because the local is never
        // reassigned; v is that same view, because this listener is attached only to it.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the sibling views do not move
                // when it disappears, as they would with GONE. Nothing in this class makes it
                // visible again.
                firstView.setVisibility(View.INVISIBLE);
                // Tracking runs after the hide, so the view passed in is already invisible when
                // CdpAutoTrackHelper receives it.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                // The same hide-then-track listener is repeated for each remaining id, one copy
                // per view, so a change to the behaviour has to be made in all seventeen copies.
                View secondView = findViewById(R.id.mgqusuvmkv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View thirdView = findViewById(R.id.vkqcmvqnkw);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View fourthView = findViewById(R.id.axpyaknean);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View fifthView = findViewById(R.id.evwoamlrwm);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View sixthView = findViewById(R.id.nuumiokeje);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View seventhView = findViewById(R.id.ahmipmqtny);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View eighthView = findViewById(R.id.lptgywrflq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eighthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View ninthView = findViewById(R.id.hgxpqorudw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ninthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View tenthView = findViewById(R.id.rvwuytrbad);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View eleventhView = findViewById(R.id.ulyidqyxzk);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                eleventhView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View twelfthView = findViewById(R.id.eugqjdfwyf);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                twelfthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View thirteenthView = findViewById(R.id.gahymaeubu);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                thirteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View fourteenthView = findViewById(R.id.zntwbiaffg);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fourteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View fifteenthView = findViewById(R.id.yagqqqxmoa);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fifteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View sixteenthView = findViewById(R.id.bezkcukfzz);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                sixteenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                View seventeenthView = findViewById(R.id.xpemxaprlf);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                seventeenthView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
                // getString resolves the resource for the current configuration; the toast appears
                // each time onCreate runs, including after recreation, not only on first launch.
                Toast.makeText(this, getString(R.string.vgcriwqkah), Toast.LENGTH_SHORT).show();
        // Called last, once every listener is attached and the toast is queued, so the manager's
        // post-create step sees the fully set-up activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);}


    /**
     * final, like every other callback here, so a subclass cannot override these methods and skip
     * the manager's pre and post calls.
     */
    @Override
    public final void onDestroy() {
        // The pre call comes before super.onDestroy and the post call after it, so the manager can
        // tell the two sides of the platform's teardown apart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same pre, super, post order as the other callbacks, so the manager sees the pause before
        // and after the platform handles it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The pre call comes before super.onResume and the post call after it, so the post call
        // runs once the platform has finished resuming.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The manager is told on both sides of super.onStart, in the same order as every other
        // callback here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop is wrapped the same way, with the pre call before super.onStop and the post
        // call after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
