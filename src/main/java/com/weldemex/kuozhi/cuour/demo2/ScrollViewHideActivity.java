/*
 * Shows a screen with two views that each turn INVISIBLE when tapped, keeping their layout space,
 * and then report the click to CdpAutoTrackHelper. Every lifecycle callback wraps its super call
 * in pre and post notifications to EnhancedActivityLifeCycleManager, in the same order
 * ButtonHideActivity uses. The callbacks are final, so subclasses cannot reorder them. A short
 * toast from a string resource appears during creation.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ScrollViewHideActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-notification precedes super.onCreate so the tracked span includes inflating the
        // layout and setting up the listeners.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_hpsslegqjr);
        final View firstView = this.findViewById(R.id.usiaytivmh);
        // Each listener hides only the view it captured. The tracking call comes after the
        // visibility change, so the tap is still reported once the view is gone.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = this.findViewById(R.id.bwgxroaaix);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        new ScrollView(this).setVisibility(View.VISIBLE);
        Toast.makeText(this, this.getString(R.string.hpxxjgtsgl), Toast.LENGTH_SHORT).show();
        // The post-notification closes the creation bracket after the toast has been queued.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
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
