/*
 * Activity whose screen wires six views so that clicking any one of them hides that same view, and
 * which then shows a short toast. Every lifecycle callback it overrides wraps the super call
 * between EnhancedActivityLifeCycleManager pre and post calls, so the monitor sees each phase
 * start and finish. The callbacks are final, so subclasses cannot change this bracketing.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class GridHideActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lpmizemikl);
        // Each listener is built with the view just found and keeps it from construction, so
        // reusing this local for the next id leaves earlier listeners bound to their own view.
        // Every id must exist in the inflated layout; otherwise findViewById yields null and
        // setOnClickListener throws NullPointerException.
        View targetView;
        targetView = findViewById(R.id.pxipzfwhge);
        targetView.setOnClickListener(new GridHideOnClickListener1(targetView));
        targetView = findViewById(R.id.awewjqtgmj);
        targetView.setOnClickListener(new GridHideOnClickListener2(targetView));
        targetView = findViewById(R.id.vzcfgibttf);
        targetView.setOnClickListener(new GridHideOnClickListener3(targetView));
        targetView = findViewById(R.id.uhgkfskwzn);
        targetView.setOnClickListener(new GridHideOnClickListener4(targetView));
        targetView = findViewById(R.id.jpidskdngh);
        targetView.setOnClickListener(new GridHideOnClickListener5(targetView));
        targetView = findViewById(R.id.yflpfcjvuz);
        targetView.setOnClickListener(new GridHideOnClickListener6(targetView));
        // The GridView is never attached to the layout
        View targetView2 = new GridView(this);
        targetView2.setVisibility(View.VISIBLE);

        // The text comes from string resources, and the toast appears each time onCreate runs,
        // including after the activity is recreated.
        Toast.makeText(this, getString(R.string.kovlnwzdyd), Toast.LENGTH_SHORT).show();

        // Called last so the post-create hook runs only after the layout and all six listeners are
        // in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override 
    public final void onDestroy() {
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
