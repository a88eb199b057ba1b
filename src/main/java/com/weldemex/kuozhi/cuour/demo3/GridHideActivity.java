/*
 * Shows a screen with four views that each vanish when tapped, and reports each lifecycle step to
 * a monitoring manager. onCreate inflates the layout, gives each view a listener that holds that
 * same view, builds a GridView and shows a short toast. Each lifecycle override calls the
 * manager's pre hook, then the framework method, then the post hook.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class GridHideActivity extends Activity {
    /* ---------------------------------------
     * Lifecycle
     * --------------------------------------- */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate, so the monitor sees creation begin before any
        // framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aatejmcobu);

        // Each id must exist in the layout set just above; otherwise findViewById returns null and
        // the next line throws.
        View gridHideBtn1 = findViewById(R.id.zvidxdlbix);
        // The listener holds the view it is attached to, so a tap hides the tapped view itself,
        // and nothing here makes it visible again.
        gridHideBtn1.setOnClickListener(new GridHideActivity$1(gridHideBtn1));

        View gridHideBtn2 = findViewById(R.id.kiddqmmpnt);
        gridHideBtn2.setOnClickListener(new GridHideActivity$2(gridHideBtn2));

        View gridHideBtn3 = findViewById(R.id.fspqqdfczq);
        gridHideBtn3.setOnClickListener(new GridHideActivity$3(gridHideBtn3));

        View gridHideBtn4 = findViewById(R.id.hwxuixenvz);
        gridHideBtn4.setOnClickListener(new GridHideActivity$4(gridHideBtn4));

        // never attached to the layout
        GridView _listView = new GridView(this);
        _listView.setVisibility(View.VISIBLE);

        // This runs on every onCreate, so the toast shows again whenever the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.mazegeghdr), Toast.LENGTH_SHORT).show();//add demo Toast

        // The post hook comes last, so the monitored creation covers all the setup above.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * Destroy, pause, resume, start and stop all keep the pre, super, post order. They are final,
     * so subclasses cannot change it.
     */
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
