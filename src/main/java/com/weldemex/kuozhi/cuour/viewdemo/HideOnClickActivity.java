/*
 * Activity showing a screen whose fourteen views can each be hidden with a tap, plus a short toast
 * when it opens. onCreate inflates the layout, looks up each view by id and gives it its own
 * listener. Each listener makes its view INVISIBLE and then passes the click to
 * CdpAutoTrackHelper. Every lifecycle callback wraps its super call between a pre and a post
 * notification to the EnhancedActivityLifeCycleManager singleton, so that tracker sees each stage
 * both before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each lifecycle override is final, so a subclass cannot drop the pre/post notification pairs.
 */
public class HideOnClickActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the monitor records the start of creation before any
        // framework or layout work runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below: with no content view they return null and
        // setOnClickListener would throw.
        setContentView(R.layout.layout_ivankwepaa);
        // each view hides itself when clicked
        final View button1 = findViewById(R.id.toidznwhhf);
        // The anonymous listener captures the final local button1, so the click always hides this
        // view no matter which view v is.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // when one is hidden, unlike GONE.
                button1.setVisibility(View.INVISIBLE);
                // Tracking runs after the view is hidden, so it records a click whose visible
                // effect has already been applied.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for each of the fourteen ids; each listener touches only its
        // own view, so the views can be hidden in any order.
        final View button2 = findViewById(R.id.uztqglsxsg);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button3 = findViewById(R.id.vlaobqnlpf);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button4 = findViewById(R.id.xxdgejgjwz);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button5 = findViewById(R.id.irsswzntoi);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button6 = findViewById(R.id.tduzfhbstr);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button7 = findViewById(R.id.esnktqbknr);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button8 = findViewById(R.id.mdvwwgqmsm);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button9 = findViewById(R.id.nkdjzzrcpm);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button10 = findViewById(R.id.reqtmcwttu);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button11 = findViewById(R.id.vwdxmjddgr);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button12 = findViewById(R.id.adasgcrwjj);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button13 = findViewById(R.id.zjjofqkwva);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button13.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button14 = findViewById(R.id.yspekrzvqa);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                button14.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
        // Shown on every onCreate, so it appears again whenever the activity is recreated, for
        // example after a configuration change.
        Toast.makeText(this, getString(R.string.jbgckqzdou), Toast.LENGTH_SHORT).show();
        // Sent last, after all listeners are attached, so the post-created event covers the fully
        // built screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
        
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the pre, super, post order used in every callback here.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        // Pre comes before super.onPause and post after it, so the tracker can measure the time
        // the framework spends pausing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        // Same order on resume: notify, let the framework resume, then notify again.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        // The start notifications bracket super.onStart in the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        // Stop uses the same bracketing, so every lifecycle stage reaches the manager as a matched
        // pre and post pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
