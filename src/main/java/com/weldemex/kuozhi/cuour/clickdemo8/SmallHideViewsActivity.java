/*
 * Shows a screen of nine views, each of which turns invisible when clicked and reports that click
 * to CdpAutoTrackHelper. onCreate sets its own layout, wires the views in initViews and shows a
 * short toast from a string resource. Each lifecycle callback is placed between pre and post
 * notifications to the EnhancedActivityLifeCycleManager singleton, around the super call. Nothing
 * here restores a hidden view.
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

public class SmallHideViewsActivity extends Activity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The pre-create hook comes first so the manager is told before super.onCreate does any
        // work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // initViews depends on this layout being set first. A view id that is not in
        // layout_gkurhogvrz makes findViewById return null, and the next call on it throws.
        setContentView(R.layout.layout_gkurhogvrz);
        initViews();
        new RelativeLayout(this).setVisibility(View.VISIBLE);
        // A new toast is shown each time onCreate runs.
        Toast.makeText(this, getString(R.string.wlhkfiqmix), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    
    @Override
    public final void onStart()
    {
        // The start, resume, pause, stop and destroy callbacks all use the same pre, super, post
        // order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    
    @Override
    public final void onResume()
    {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    
    @Override
    public final void onPause()
    {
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
        // The pre-destroy hook runs before super.onDestroy releases the activity.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    
    // Each of these views hides itself when clicked.
    private void initViews()
    {
        {
            // The final local is captured by the listener, and the braces let each of the nine
            // blocks reuse the name.
            final View targetView = findViewById(R.id.gpoamvtkbw);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // INVISIBLE keeps the layout space, so the other views keep their positions.
                    targetView.setVisibility(View.INVISIBLE);
                    // The click is recorded after the view is hidden.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.dupljmkcvo);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.ihtjssteho);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.iaoncpohks);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // This block is identical to the others except for its id. Adding a view means copying
            // a block with a new layout id.
            final View targetView = findViewById(R.id.jzybukltyk);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.sfadesenue);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.nrylyzjhrr);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View targetView = findViewById(R.id.cpviecjaqh);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // This is the ninth and last block. After it, onCreate resumes with the toast and the
            // post-create hook.
            final View targetView = findViewById(R.id.vieemzbdxg);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A click that arrives while the view is already invisible only repeats the
                    // tracking.
                    targetView.setVisibility(View.INVISIBLE);
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
