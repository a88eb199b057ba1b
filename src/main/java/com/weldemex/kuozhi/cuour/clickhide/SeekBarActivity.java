/*
 * Shows a layout with three views that each become invisible when tapped, and reports every tap to
 * a click tracker. Each lifecycle callback sits between pre and post calls on the shared
 * EnhancedActivityLifeCycleManager instance. onCreate wires the listeners, builds a SeekBar, shows
 * a short toast and then signals that creation is done.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SeekBarActivity extends Activity {
    
	@Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.layout_oarefggvvw);
        View view0 = findViewById(R.id.esxvkdsoix);
        // Each clickable view hides itself when tapped
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Value 4 is View.INVISIBLE, so the view keeps its place in the layout and
                // neighbouring views do not move.
                view0.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = findViewById(R.id.lggbdypucg);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view1.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.difdpadhfg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view2.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        SeekBar seekbar = new SeekBar(this);
        seekbar.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.oqyynyyxyb), Toast.LENGTH_SHORT).show();
        // This call runs after the listeners and the toast, so the monitored creation span
        // includes all of that setup.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The override is final, and like the others it calls super between the monitor's pre and
        // post hooks.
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
