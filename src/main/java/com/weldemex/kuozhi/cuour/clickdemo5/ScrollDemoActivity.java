/*
 * Shows a fixed layout and a short toast when created, and attaches no click listeners. Every
 * lifecycle callback is final and calls EnhancedActivityLifeCycleManager both before and after the
 * matching super call, so the manager sees each stage begin and end in order.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Activity that shows its layout and a toast.
 */
public class ScrollDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sent before super.onCreate, so the creation pair encloses the platform's work as well as
        // this class's setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This sets the layout before the toast is shown.
        setContentView(R.layout.layout_hwdrrwhjqq);
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
        // onCreate runs on every creation, including a rebuild that passes a saved state, so this
        // toast appears again each time the activity is recreated.
        Toast.makeText(this, getString(R.string.ztbxkojzdn), Toast.LENGTH_SHORT).show();
        // This is the last statement, so all setup above falls inside the creation pair.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        // super.onDestroy sits between the two destroy notices, matching the order the other
        // callbacks keep.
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
