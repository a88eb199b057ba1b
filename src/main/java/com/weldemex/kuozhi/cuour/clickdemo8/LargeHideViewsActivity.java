/*
 * Shows a screen of seventeen views, each of which turns invisible when clicked and reports that
 * click to CdpAutoTrackHelper. onCreate sets the content view before initViews looks the views up,
 * then shows a short toast. Every lifecycle callback places its super call between a pre and a
 * post notification to the EnhancedActivityLifeCycleManager singleton, so that manager is told
 * about each stage both before and after the framework handles it. No code in this class makes a
 * hidden view visible again.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class LargeHideViewsActivity extends Activity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The pre-create hook runs before super.onCreate, so the manager is told before any
        // framework or layout work. The matching post hook at the end runs only after the views
        // are wired and the toast is queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This must come before initViews, because findViewById searches only the content view set
        // here. An id missing from this layout would give null, and the later setOnClickListener
        // call on it would throw.
        setContentView(R.layout.layout_dnztexbgga);
        initViews();
        new RelativeLayout(this).setVisibility(View.VISIBLE);
        // This runs on every call to onCreate, so each new instance of the activity shows the
        // toast again.
        Toast.makeText(this, getString(R.string.hczyskkhqd), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onStart()
    {
        // The start hooks use the same pre, super, post order as onCreate. Putting both calls
        // after super would hide the point in time before the framework runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    
    @Override
    public final void onResume()
    {
        // The manager sees the resume both before and after super.onResume completes.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    
    @Override
    public final void onPause()
    {
        // Pause and stop follow the same order as start and resume, so the manager gets matched
        // pre and post calls for each stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    
    @Override
    public final void onStop()
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    
    @Override
    public final void onDestroy()
    {
        // The pre-destroy hook runs while the activity is still intact, before super.onDestroy
        // tears it down.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    
    // Each of these views hides itself when clicked.
    private void initViews()
    {
        {
            // The variable is final so the anonymous listener can capture it. Each block's braces
            // limit its scope, which lets every block below reuse the name.
            final View targetView = findViewById(R.id.qybbpmejsg);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE keeps the view's space in the layout, so its neighbours do not
                    // shift. targetView is the view that was clicked, because the listener is
                    // registered on it.
                    targetView.setVisibility(View.INVISIBLE);
                    // Tracking runs after the view is hidden, so if the tracker throws, the view
                    // stays hidden anyway.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.rxyvudglcg);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.ahtzpekufg);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.frvszvmfgb);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.mdfkehdusc);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.vlpwyedrni);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // The blocks differ only in their view id. To add a view, copy a block and use an id
            // that exists in layout_dnztexbgga.
            final View targetView = findViewById(R.id.czlmutcsmr);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.vnuyhsmubt);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.klnqthfxjx);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.kxoksqkpsv);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.qmvjqnzltd);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.qzcxcwrqkk);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // As with the other blocks, calling setVisibility again on a view that is already
            // invisible changes nothing visible, so only the tracking call has an effect.
            final View targetView = findViewById(R.id.blxfgtvgnf);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.myrzdsjxle);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.nqklgbjjpm);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.lhrxgxhqpz);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // This is the last of seventeen blocks. After it returns, onCreate continues with the
            // toast.
            final View targetView = findViewById(R.id.kaljzirxui);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
