/*
 * Builds a screen whose eight views each hide themselves when clicked, and reports every click to
 * CdpAutoTrackHelper. Each lifecycle callback is wrapped by EnhancedActivityLifeCycleManager: a
 * pre hook before the super call and a post hook after it.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.weldemex.kuozhi.cuour.R;

public class EightButtonActivity extends Activity {
    /**
     * Listeners are attached only after setContentView, because findViewById searches only the
     * inflated layout. An id missing from that layout gives null, and the following
     * setOnClickListener throws NullPointerException.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The pre-create hook comes before super.onCreate so that the monitor's create stage
        // covers the framework and layout work.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_uptlqezodw);
        // Each view is passed to its own listener as the target. A click therefore hides the
        // clicked view itself, and each of the eight views is hidden independently.
        View view1 = findViewById(R.id.sruesqxrdz);
        view1.setOnClickListener(new EightButtonHideOnClickListener(view1));
        View view2 = findViewById(R.id.ovtzdvxgiq);
        view2.setOnClickListener(new EightButtonHideOnClickListener2(view2));
        View view3 = findViewById(R.id.qspfpckmgw);
        view3.setOnClickListener(new EightButtonHideOnClickListener3(view3));
        View view4 = findViewById(R.id.xntisrndrj);
        view4.setOnClickListener(new EightButtonHideOnClickListener4(view4));
        View view5 = findViewById(R.id.smxoofonvy);
        view5.setOnClickListener(new EightButtonHideOnClickListener5(view5));
        View view6 = findViewById(R.id.uabwvsttkm);
        view6.setOnClickListener(new EightButtonHideOnClickListener6(view6));
        View view7 = findViewById(R.id.zdakqijlvs);
        view7.setOnClickListener(new EightButtonHideOnClickListener7(view7));
        // The eighth view uses HideOnClickListener8. It acts like the EightButton listeners: it
        // hides the target, then tracks the click.
        View view8 = findViewById(R.id.yzdmildvks);
        view8.setOnClickListener(new HideOnClickListener8(view8));

        ProgressBar progressbar = new ProgressBar(this);
        progressbar.setVisibility(View.VISIBLE);


        android.widget.Toast.makeText(this, getString(R.string.lnegffkfhf), android.widget.Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after inflation, wiring and the toast.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    /**
     * The destroy, pause, resume, start and stop callbacks share one pattern: pre hook, super
     * call, post hook. Moving the super call outside the pair would leave the framework's work
     * outside the monitored stage.
     */
    @Override
    public final void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    public final void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    @Override
    public final void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    public final void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    public final void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
