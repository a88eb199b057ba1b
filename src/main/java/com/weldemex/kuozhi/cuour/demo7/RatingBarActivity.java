/*
 * Inflates a layout and shows a short toast when created, attaching no listeners, and reports each
 * lifecycle phase to EnhancedActivityLifeCycleManager with a notification before and after every
 * framework callback.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class RatingBarActivity extends Activity {

    @Override
    public final void onCreate(Bundle state) {
        // Precedes super.onCreate so the monitor's creation phase includes state restoration and
        // layout inflation.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, state);
        super.onCreate(state);
        setContentView(R.layout.layout_sqywpnqbkk);

        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
        // Runs on every creation, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.nnwgijfpae), Toast.LENGTH_SHORT).show();
        // Kept last so the created phase the monitor records ends after all setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, state);
    }

    @Override
    public final void onPause() {
        // Pre notification, framework callback, then post notification. The same order holds in
        // every override below.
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
  
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
