/*
 * Shows a layout and a short toast when the activity is created, and reports each lifecycle step
 * to the shared EnhancedActivityLifeCycleManager singleton. Every overridden callback calls the
 * manager's Pre hook, then the framework's super implementation, then the Post hook, so the
 * manager is called on both sides of each transition. The callbacks are final, so subclasses
 * cannot change that order.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class GridToastActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The Pre hook runs before super.onCreate, so the manager is told of creation ahead of the
        // framework's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lmbyluwuet);

        GridView hiddenGrid = new GridView(this);
        hiddenGrid.setVisibility(View.VISIBLE);

        // getString reads the message from resources, and the LENGTH_SHORT toast shows briefly
        // without blocking onCreate.
        Toast.makeText(this, getString(R.string.nlvyongqdx), Toast.LENGTH_SHORT).show();
        // The Post hook comes last, so it fires after the layout is set and the toast is queued.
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
