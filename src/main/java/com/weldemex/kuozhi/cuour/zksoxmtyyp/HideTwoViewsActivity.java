/*
 * Shows a layout with two tappable views; tapping either one makes that view invisible through its
 * own listener, and a short toast appears at the end of onCreate. As in the eighteen-view screen,
 * every lifecycle callback sends a pre notification to EnhancedActivityLifeCycleManager, calls the
 * superclass, then sends a post notification.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideTwoViewsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The content view must be set first, or both findViewById calls return null and the
        // listener setup throws.
        setContentView(R.layout.layout_kglhsxivfd);
        View firstView = findViewById(R.id.fktlyuhmfk);
        // Listener and target are the same view, so a tap hides the view that was tapped.
        firstView.setOnClickListener(new FirstHideListener(firstView));
        View secondView = findViewById(R.id.cjxcufappx);
        secondView.setOnClickListener(new SecondHideListener(secondView));
        // Created but never attached to the layout
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.wnaqpqxfsm), Toast.LENGTH_SHORT).show();
        // The post-create notification runs only after layout, listeners and toast are done.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        // Each callback keeps the super call between its pre and post notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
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
