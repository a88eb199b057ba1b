/*
 * Inflates a layout holding fifteen clickable views and gives each view its own listener instance.
 * Each listener makes its view invisible and reports the click to the auto-tracking helper. A
 * short toast is shown during creation. Each lifecycle override calls the shared lifecycle manager
 * before and after the matching framework callback, so the manager's pre and post events bracket
 * the platform's handling of that stage.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideViewsActivity extends Activity {

    /**
     * Final like every override here, so a subclass cannot skip the paired manager notifications.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Passes the same bundle that super.onCreate gets, which is null on a first launch and
        // non-null when the activity is recreated from saved state.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating first is required because the fifteen lookups below search this layout, and a
        // missing id yields null, making setOnClickListener throw a NullPointerException.
        setContentView(R.layout.layout_itvrygggsw);
        
        // Each view hides itself when clicked
        View v1 = findViewById(R.id.rtjjtnroqk);
        // The listener classes differ only by name: each stores the view it was built with, and
        // that same view is the one clicked, so a tap hides the tapped view.
        v1.setOnClickListener(new HideViewsClickListener(v1));
        View v2 = findViewById(R.id.twffgppvuh);
        v2.setOnClickListener(new HideViewsClickListener8(v2));
        View v3 = findViewById(R.id.douwolltaw);
        v3.setOnClickListener(new HideViewsClickListener9(v3));
        View v4 = findViewById(R.id.zjmdlsvrbn);
        v4.setOnClickListener(new HideViewsClickListener10(v4));
        View v5 = findViewById(R.id.qupmefivhq);
        v5.setOnClickListener(new HideViewsClickListener11(v5));
        View v6 = findViewById(R.id.ajzfcmordy);
        v6.setOnClickListener(new HideViewsClickListener12(v6));
        View v7 = findViewById(R.id.atpjygsluo);
        v7.setOnClickListener(new HideViewsClickListener13(v7));
        View v8 = findViewById(R.id.pbnymeflwx);
        v8.setOnClickListener(new HideViewsClickListener14(v8));
        View v9 = findViewById(R.id.lphkguaecg);
        v9.setOnClickListener(new HideViewsClickListener15(v9));
        View v10 = findViewById(R.id.dvzhrfgdci);
        v10.setOnClickListener(new HideViewsClickListener2(v10));
        View v11 = findViewById(R.id.kxtfhjkgtu);
        v11.setOnClickListener(new HideViewsClickListener3(v11));
        View v12 = findViewById(R.id.hscwtsliqn);
        v12.setOnClickListener(new HideViewsClickListener4(v12));
        View v13 = findViewById(R.id.wzkxopcbrs);
        v13.setOnClickListener(new HideViewsClickListener5(v13));
        View v14 = findViewById(R.id.xfjrtyyaow);
        v14.setOnClickListener(new HideViewsClickListener6(v14));
        View v15 = findViewById(R.id.flddaydsqo);
        v15.setOnClickListener(new HideViewsClickListener7(v15));

        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
        // The string resource is resolved each time onCreate runs, so the toast reappears whenever
        // the activity is recreated.
        Toast.makeText(this, getString(R.string.gjhujwcegp), Toast.LENGTH_SHORT).show();
        // Comes after the toast and all the wiring, so the post notification marks the end of the
        // whole creation step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // 强生命周期监控：预执行onActivityPreDestroyed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Only the framework teardown sits between the pre and post destroy calls, so the
        // manager's interval covers exactly that work.
        super.onDestroy();
        // 强生命周期监控：后执行onActivityPostDestroyed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // 强生命周期监控：预执行onActivityPrePaused
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        // 强生命周期监控：后执行onActivityPostPaused
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // 强生命周期监控：预执行onActivityPreResumed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // 强生命周期监控：后执行onActivityPostResumed
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // 强生命周期监控：预执行onActivityPreStarted
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // 强生命周期监控：后执行onActivityPostStarted
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // 强生命周期监控：预执行onActivityPreStopped
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        // 强生命周期监控：后执行onActivityPostStopped
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
