/*
 * Inflates a layout and wires ten of its views so that clicking any of them makes that same view
 * invisible, then shows a short toast. Every lifecycle callback wraps its super call between a pre
 * and a post notification to the EnhancedActivityLifeCycleManager singleton, so the manager hears
 * about each create, start, resume, pause, stop and destroy both before and after the framework
 * handles it. The callbacks are final, so a subclass cannot override them and skip these paired
 * notifications.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ClickHideActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification goes out before super.onCreate and before any layout exists,
        // and it receives the same savedInstanceState the framework will restore from.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below. The layout has to contain a view for each
        // id, because each lookup result is used with no null check.
        setContentView(R.layout.layout_qzbvfmqbqs);
        {
            // Each brace block gives the local name view its own scope so it can be reused. The
            // listener is built with the same view it is registered on, so a click hides the
            // clicked view itself.
            View view = findViewById(R.id.yzargoyytf);
            view.setOnClickListener(new ClickHideListener1(view));
        }
        {
            View view = findViewById(R.id.iqvnznaqbh);
            view.setOnClickListener(new ClickHideListener2(view));
        }
        {
            View view = findViewById(R.id.dthkgwjsiy);
            view.setOnClickListener(new ClickHideListener3(view));
        }
        {
            View view = findViewById(R.id.hqkfleedwb);
            view.setOnClickListener(new ClickHideListener4(view));
        }
        {
            View view = findViewById(R.id.sivpxkpxqh);
            view.setOnClickListener(new ClickHideListener5(view));
        }
        {
            View view = findViewById(R.id.sutrdubuwf);
            view.setOnClickListener(new ClickHideListener6(view));
        }
        {
            View view = findViewById(R.id.gnpsgjfduw);
            view.setOnClickListener(new ClickHideListener7(view));
        }
        {
            View view = findViewById(R.id.cgrmfsqwzd);
            view.setOnClickListener(new ClickHideListener8(view));
        }
        {
            View view = findViewById(R.id.catsomocdl);
            view.setOnClickListener(new ClickHideListener9(view));
        }
        {
            View view = findViewById(R.id.lnhtbmxips);
            view.setOnClickListener(new ClickHideListener10(view));
        }
        {
            Spinner view = new Spinner(this);
            view.setVisibility(View.VISIBLE);
        }
        Toast.makeText(this, getString(R.string.qvrchnwere), Toast.LENGTH_SHORT).show();
        // Sent last, after all ten listeners are attached and the toast is queued, so the
        // post-create notification sees the finished setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy follows the same bracket as every other callback here: pre before super, post
        // after. Removing either side would leave the manager seeing only half of the transition.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pause, resume, start and stop repeat this pre, super, post order, and each passes only
        // this, with no extra state.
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
