/*
 * Inflates a layout, shows a short toast from a string resource, and wraps each overridden
 * lifecycle callback between a pre hook and a post hook of the monitoring lifecycle manager, with
 * the superclass call in between. The overrides are final, so subclasses cannot skip these hooks.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class ScrollViewDemoActivity extends Activity  {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fires before super.onCreate, so the recorded creation span starts before the framework's
        // own setup.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xeqqewbaxg);
    
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);

        // Appears on every creation, including recreation after a configuration change, because
        // onCreate runs again each time.
        Toast.makeText(this, getString(R.string.krepnmrjyx), Toast.LENGTH_SHORT).show();
        // Placed after the toast so that the creation span covers both inflation and the toast
        // call.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);}
    /**
     * Each remaining callback keeps the same order: pre hook, superclass call, post hook.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);}
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);}
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);}
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);}
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);}
}
