/*
 * Inflates a layout and wires four of its views so that a tap makes the tapped view invisible and
 * then reports the click to the auto-track helper, after which a short toast from a string
 * resource is shown. Each overridden lifecycle callback is final and sits between a pre hook and a
 * post hook of the monitoring lifecycle manager, with the superclass call in between.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarDemoActivity extends Activity  {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fires before super.onCreate, so monitoring of creation begins before the framework
        // handles savedInstanceState.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The four lookups below search this layout, so they must stay after this call.
        setContentView(R.layout.layout_vhzmgmzzyh);
    
        // Each of these views hides itself when clicked
        View hideView1 = findViewById(R.id.ofjpqnoslj);
        // Each id must exist in the inflated layout, or findViewById returns null and this line
        // throws NullPointerException. The listener may capture hideView1 because the local is
        // never reassigned.
        hideView1.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView1.setVisibility(4);
            // Runs after setVisibility(4), which is View.INVISIBLE: the view keeps its space in
            // the layout, so the other views do not move.
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        // The second to fourth views repeat this pattern, each listener hiding only its own view.
        View hideView2 = findViewById(R.id.qupjshqosj);
        hideView2.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView2.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView3 = findViewById(R.id.pkaiytapul);
        hideView3.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView3.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView4 = findViewById(R.id.bluzcolshk);
        hideView4.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView4.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);

        // Shown again whenever onCreate reruns, for example after a rotation recreates the
        // activity.
        Toast.makeText(this, getString(R.string.bgyqpgdjkn), Toast.LENGTH_SHORT).show();
        // Runs last in onCreate, so the recorded creation span includes inflation, the four
        // listener setups and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);}
    /**
     * The remaining callbacks keep the same order of pre hook, superclass call and post hook.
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
