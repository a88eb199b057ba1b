/*
 * Activity that inflates its layout and attaches a click listener to twelve views, so that a click
 * hides the clicked view itself; it then shows a short toast. Its lifecycle overrides call
 * EnhancedActivityLifeCycleManager before and after each super call, in the same pre, super, post
 * order for create, start, resume, pause, stop and destroy.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SeekBarHideActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gynvgdzkfe);
        // The twelve ids pair in order with HideOnClickListener1 to HideOnClickListener12. Each
        // listener keeps the view it was given, so reassigning this local does not affect
        // listeners already set. A missing id makes findViewById return null and the next call
        // throw NullPointerException, which aborts onCreate before the post-create hook.
        View targetView;
        targetView = findViewById(R.id.mnwyelpuvd);
        targetView.setOnClickListener(new HideOnClickListener1(targetView));
        targetView = findViewById(R.id.hupyvdcqrr);
        targetView.setOnClickListener(new HideOnClickListener2(targetView));
        targetView = findViewById(R.id.teedfgcgpa);
        targetView.setOnClickListener(new HideOnClickListener3(targetView));
        targetView = findViewById(R.id.xduciouxef);
        targetView.setOnClickListener(new HideOnClickListener4(targetView));
        targetView = findViewById(R.id.avfngzhpuq);
        targetView.setOnClickListener(new HideOnClickListener5(targetView));
        targetView = findViewById(R.id.osgxwmxtyb);
        targetView.setOnClickListener(new HideOnClickListener6(targetView));
        targetView = findViewById(R.id.ptrhpnclsh);
        targetView.setOnClickListener(new HideOnClickListener7(targetView));
        targetView = findViewById(R.id.pwmajxdadr);
        targetView.setOnClickListener(new HideOnClickListener8(targetView));
        targetView = findViewById(R.id.gdnakntshb);
        targetView.setOnClickListener(new HideOnClickListener9(targetView));
        targetView = findViewById(R.id.cnwukzoqds);
        targetView.setOnClickListener(new HideOnClickListener10(targetView));
        targetView = findViewById(R.id.dfugczfqka);
        targetView.setOnClickListener(new HideOnClickListener11(targetView));
        targetView = findViewById(R.id.tfnvgvdjnd);
        targetView.setOnClickListener(new HideOnClickListener12(targetView));
        // The SeekBar is never attached to the layout
        View targetView2 = new SeekBar(this);
        targetView2.setVisibility(View.VISIBLE);

        // The toast text comes from string resources and is shown once per onCreate call.
        Toast.makeText(this, getString(R.string.ncozixxnzo), Toast.LENGTH_SHORT).show();

        // The post-create hook runs only after setContentView, all twelve listeners and the toast
        // have completed.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override 
    public final void onDestroy() {
        // The pre-destroy hook fires before the framework teardown in super.onDestroy, and the
        // post-destroy hook fires after it.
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
        // Resume, and likewise start, pause and stop below, follow the same pre, super, post
        // order.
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
