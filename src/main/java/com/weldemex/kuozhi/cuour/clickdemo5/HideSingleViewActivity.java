/*
 * Shows a screen where one view makes itself invisible when tapped, and wraps every lifecycle
 * callback in monitoring hooks. onCreate inflates the layout, wires the click listener, builds a
 * TableLayout and shows a short toast. The other overridden callbacks each call a pre-hook, then
 * the framework method, then a post-hook on the EnhancedActivityLifeCycleManager singleton.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class HideSingleViewActivity extends Activity
{

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The pre-create hook runs before super.onCreate and the post-create hook is the last
        // statement, so the two hooks enclose all setup work.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById; otherwise the lookup returns null and the
        // setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_qfliwyvdyf);
        // The view hides itself when clicked
        final View clickView = findViewById(R.id.tehiaehuex);
        clickView.setOnClickListener(new View.OnClickListener(){
            // Holds the same view the listener is registered on, so target and the clicked view v
            // are one object here.
            public final View target;
            {
                target = clickView;
            }
            @Override
            public final void onClick(View v)
            {
                // Value 4 is View.INVISIBLE: the view keeps its layout space, and since invisible
                // views get no touch events it cannot be tapped again.
                target.setVisibility(4);
                com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
);
        final TableLayout myView = new TableLayout(this);
        myView.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.nvgzkljwpt), Toast.LENGTH_SHORT).show();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    @Override
    public final void onDestroy()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop()
    {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
