/*
 * Inflates one layout and wires fifteen of its views so that a tap hides the tapped view and then
 * reports the click to the auto-track helper, after which a short toast from a string resource is
 * shown. Every overridden lifecycle callback is wrapped by the monitoring lifecycle manager, with
 * a pre hook before the superclass call and a post hook after it. Because each override is final,
 * subclasses cannot drop or reorder these hooks. The view lookups depend on setContentView having
 * run first, so the order inside onCreate matters.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Keeps no fields: each view reference is a local in onCreate that its own listener captures.
 */
public class ProgressBarDemoActivity extends Activity  {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook fires before super.onCreate, so the monitor sees creation start
        // before the framework restores state from savedInstanceState, which is null on a first
        // launch.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because the lookups below search this inflated
        // layout and would find nothing without it.
        setContentView(R.layout.layout_kmrrrwxzwt);
    
        // Each of these views hides itself when clicked
        View hideView1 = findViewById(R.id.odwtcctryc);
        // The anonymous listener may capture hideView1 because the local is never reassigned, and
        // v is the same view. If the id were missing from the layout, findViewById would return
        // null and this call would throw NullPointerException.
        hideView1.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView1.setVisibility(4);
            // Visibility 4 is View.INVISIBLE, so the view keeps its layout space and its siblings
            // do not shift. The click is reported only after the view is hidden, and later taps
            // are not delivered to it while it stays invisible.
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        // Each block repeats the same wiring with its own id and its own captured local, so each
        // listener hides only the view it is attached to.
        View hideView2 = findViewById(R.id.auddkgnahy);
        hideView2.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView2.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView3 = findViewById(R.id.bppnuckunc);
        hideView3.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView3.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView4 = findViewById(R.id.xhebffsiag);
        hideView4.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView4.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView5 = findViewById(R.id.fgycdkdzrg);
        hideView5.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView5.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView6 = findViewById(R.id.yqfobccuoz);
        hideView6.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView6.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView7 = findViewById(R.id.vqglvjhuxh);
        hideView7.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView7.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView8 = findViewById(R.id.ulkxdzjbua);
        hideView8.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView8.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView9 = findViewById(R.id.grzijhdfak);
        hideView9.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView9.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView10 = findViewById(R.id.wijkovnibr);
        hideView10.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView10.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView11 = findViewById(R.id.mljaxonmrw);
        hideView11.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView11.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView12 = findViewById(R.id.ltgbnblwcs);
        hideView12.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView12.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView13 = findViewById(R.id.kvdoraeihk);
        hideView13.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView13.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView14 = findViewById(R.id.dqqttcwldq);
        hideView14.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView14.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        View hideView15 = findViewById(R.id.tfbdgjwfet);
        hideView15.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v)
        {hideView15.setVisibility(4);
            CdpAutoTrackHelper.trackViewOnClick(v);}});
    
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        // Runs on every call to onCreate, so the toast appears again whenever the activity is
        // recreated, for example after a rotation.
        Toast.makeText(this, getString(R.string.vtkpmnebqa), Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, so the span the monitor records covers inflation, all
        // fifteen listener setups and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);}
    /**
     * Destroy, pause, resume, start and stop all follow the same order of pre hook, superclass
     * call and post hook. Only the activity is passed, since these callbacks take no bundle.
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
