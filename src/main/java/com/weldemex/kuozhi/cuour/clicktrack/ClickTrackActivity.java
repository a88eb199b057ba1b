/*
 * Sets up a screen of ten clickable views and gives each a listener that makes that view invisible
 * and passes the click to an auto-track helper, then shows a short toast. Every lifecycle callback
 * is bracketed by pre and post notifications to a shared lifecycle manager singleton, with the
 * framework's super call in between, so the manager sees each phase start and finish in order.
 */
package com.weldemex.kuozhi.cuour.clicktrack;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each view hides itself when clicked and reports the click to the auto-track helper.
 */

public class ClickTrackActivity extends Activity {
    /**
     * Declared final, like the other lifecycle overrides, so a subclass cannot replace it and drop
     * the pre/post notifications.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate so the manager sees creation begin before any framework or
        // layout work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which return null until the layout is
        // inflated; a missing id would make the following setOnClickListener throw
        // NullPointerException.
        setContentView(R.layout.layout_mrykgyfcns);
        View clickView0 = findViewById(R.id.ywuxxymzpd);
        // The listener reads clickView0 from the enclosing scope, which Java allows because that
        // local is never reassigned; view is the same object, since this listener is attached only
        // to it.
        clickView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift, and
                // an invisible view no longer receives touches, so a tap normally triggers this
                // once; the view is hidden before the click is tracked.
                clickView0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same hide-then-track pattern repeats for each remaining view, and each listener
        // captures only its own view.
        View clickView1 = findViewById(R.id.eqnetlmhwv);
        clickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView2 = findViewById(R.id.sakroktgcw);
        clickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView3 = findViewById(R.id.jypoaxczai);
        clickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView4 = findViewById(R.id.spooacnxjb);
        clickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView5 = findViewById(R.id.wjwovranye);
        clickView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView6 = findViewById(R.id.sklqvycutj);
        clickView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView7 = findViewById(R.id.urxcphzboa);
        clickView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView8 = findViewById(R.id.tkdzpquldw);
        clickView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickView9 = findViewById(R.id.itdcafuqud);
        clickView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ScrollView scrollView = new ScrollView(ClickTrackActivity.this);
        scrollView.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource; show() queues the toast and does not block
        // creation.
        Toast.makeText(ClickTrackActivity.this, getString(R.string.sfobzinata), Toast.LENGTH_SHORT).show();
        // Sent last, after all listeners and the toast, so the post-created notification covers
        // the whole setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Each remaining lifecycle method keeps the same order: pre notification, super call, post
     * notification; moving the super call outside that bracket would skew the manager's view of
     * when the phase happened.
     */
    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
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
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        // The pre notification goes out while the activity has not yet run super.onDestroy; the
        // post notification follows only after that call returns.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
