/*
 * Works like ClickHideActivity but with a different layout and twelve views: tapping any of them
 * makes it invisible and then reports the click to CdpAutoTrackHelper. onCreate does all the
 * wiring, giving each view an anonymous listener that captures the final local holding that view.
 * Each lifecycle callback is final and calls the EnhancedActivityLifeCycleManager singleton's pre
 * hook, then the superclass method, then the post hook.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClickHideRatingActivity extends Activity {
    /**
     * setContentView must come before the twelve lookups, since findViewById searches only the
     * inflated content; a missing id yields null and a NullPointerException at setOnClickListener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_yffoxduvgj);
        final View hideView1 = findViewById(R.id.pxpyrmksum);
        hideView1.setOnClickListener(new OnClickListener() {
            // The listener hides the view it captured rather than v; both are the same object
            // because the listener is registered on that view.
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the view's slot, so the other eleven views keep
                // their positions.
                hideView1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView2 = findViewById(R.id.smgkpnjvmi);
        hideView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView3 = findViewById(R.id.uckecizegi);
        hideView3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView4 = findViewById(R.id.bkpljkfnud);
        hideView4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView4.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView5 = findViewById(R.id.xzcjrlquvc);
        hideView5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView5.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView6 = findViewById(R.id.jewldnzrzb);
        hideView6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView6.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView7 = findViewById(R.id.lybqlpxzlr);
        hideView7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView7.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView8 = findViewById(R.id.azjytpihdf);
        hideView8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView8.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView9 = findViewById(R.id.oqokwmnfwg);
        hideView9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView9.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView10 = findViewById(R.id.ytjfpmhsht);
        hideView10.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView10.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView11 = findViewById(R.id.nysoxrnlbq);
        hideView11.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView11.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // hideView12 is the last of the twelve; any views already hidden reappear if the activity
        // is re-created, since the new layout is inflated fresh and no visibility state is stored
        // here.
        final View hideView12 = findViewById(R.id.uhqvlqztib);
        hideView12.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView12.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new RatingBar(this).setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and appears each time onCreate runs.
        Toast.makeText(this, getString(R.string.uolulicplk), Toast.LENGTH_SHORT).show();
        // The post-create hook is the final step, so it runs only after every listener is set and
        // the toast is shown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    /**
     * onStart, onResume, onPause, onStop and onDestroy all follow one shape: pre hook, super call,
     * post hook, each passing this activity to the manager.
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

    /**
     * Because these callbacks are final, a subclass cannot override them to skip the hooks.
     */
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
