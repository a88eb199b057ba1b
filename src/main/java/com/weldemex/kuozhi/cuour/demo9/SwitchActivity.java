/*
 * Builds a screen from one layout and wires two of its views so that a tap hides the tapped view
 * and reports the click to CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback
 * it overrides is bracketed by EnhancedActivityLifeCycleManager. A pre hook runs before the
 * superclass method and a post hook after it, so the manager sees each framework step from both
 * sides.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SwitchActivity extends Activity {

    /**
     * Final, like the other callbacks here, so a subclass cannot change this order of hooks and
     * setup.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_nlrillwqwy);
        // findViewById returns null if the current layout lacks this id, and the
        // setOnClickListener call on the next line would then throw a NullPointerException.
        View hideableView1 = findViewById(R.id.nbluszmrgw);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                // INVISIBLE hides the view but keeps its space in the layout, so the surrounding
                // views do not move; nothing in this class makes it visible again.
                hideableView1.setVisibility(View.INVISIBLE);
                // targetView is the view the listener was set on, so the tracked view is the one
                // just hidden; tracking runs after the visibility change.
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        View hideableView2 = findViewById(R.id.wftzzdltfj);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View targetView) {
                hideableView2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(targetView);
            }
        });

        Switch switchView = new Switch(this);
        switchView.setVisibility(View.VISIBLE);

        Toast.makeText(this,getString(R.string.znjducvghj),Toast.LENGTH_SHORT).show();
        // Called as the last step so the post hook sees the activity with its content set and both
        // listeners attached.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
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
