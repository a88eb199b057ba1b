/*
 * Inflates a layout with two clickable views that each hide themselves when clicked and then
 * report the click to CdpAutoTrackHelper. onCreate also builds a ToggleButton and shows a short
 * toast. Every lifecycle callback is bracketed by pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton around the framework method.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleButtonActivity extends Activity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate; the matching post-create call is the last statement of this
        // method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both ids below must exist in this layout, or findViewById returns null and
        // setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_amtwdetzff);
        final android.view.View firstView = findViewById(R.id.nururealqp);
        firstView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                // INVISIBLE keeps the view's layout space; the view stays hidden until the
                // activity is recreated and the layout is inflated again.
                firstView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        final android.view.View secondView = findViewById(R.id.xqlvthtmht);
        secondView.setOnClickListener((new android.view.View.OnClickListener() {
            public final void onClick(android.view.View v) {
                secondView.setVisibility(android.view.View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        // Created but never added to the layout
        android.widget.ToggleButton toggleButton = new android.widget.ToggleButton(this);
        toggleButton.setVisibility(android.view.View.VISIBLE);
        // Shown on every onCreate, including each recreation of the activity.
        Toast.makeText(this, getString(R.string.nhohducqtn), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Same pre hook, super call, post hook order as onCreate; the final modifier keeps subclasses
     * from changing it.
     */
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
