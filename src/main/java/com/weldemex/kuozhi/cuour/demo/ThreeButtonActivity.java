/*
 * Inflates its layout, gives three views found by id a listener that hides the very view it is
 * attached to, and shows a short toast from a string resource. onCreate and the five other
 * lifecycle callbacks send EnhancedActivityLifeCycleManager a pre event before the super call and
 * a post event after it.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;

public class ThreeButtonActivity extends Activity {
    /**
     * setContentView must run before the lookups; an id absent from this layout yields null and
     * then a NullPointerException at setOnClickListener.
     */
    @Override
        public final void onCreate(Bundle savedInstanceState) {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
            super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tszilhpxhx);

        {
            // The found view is passed to its own listener, so a tap makes that same view
            // invisible.
            View view = findViewById(R.id.lmnsexjjup);
            view.setOnClickListener(new ThreeButtonListener1(view));
        }

        {
            View view = findViewById(R.id.hjkcrxyhkg);
            view.setOnClickListener(new ThreeButtonListener2(view));
        }

        {
            View view = findViewById(R.id.tqozygujao);
            view.setOnClickListener(new ThreeButtonListener3(view));
        }

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // Appears on each creation, recreation included.
        Toast.makeText(this, getString(R.string.qccddxuhqb), Toast.LENGTH_SHORT).show();
        // Post-create event fires only after all setup, the toast included.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop below all keep the pre, super, post order.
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
