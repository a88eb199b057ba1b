/*
 * Builds a screen whose two tappable views hide themselves when clicked and report each click to a
 * tracking helper, and shows a short toast once the layout is ready. Each lifecycle callback wraps
 * its super call between a pre and a post notification to a shared lifecycle manager singleton, so
 * the manager sees every stage start and finish in order.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class RadioButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
            // The pre-create hook runs before super.onCreate, so the manager hears of this
            // activity before any framework or layout work happens.
            EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xizwbffksr);
        
        // If layout_xizwbffksr lacks this id, findViewById returns null and the setOnClickListener
        // call below throws.
        final View iv= findViewById(R.id.rriccteizo);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the view but keeps its space, so the other views in the layout
                // do not shift.
                iv.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                final View ly= findViewById(R.id.cndcnnthvr);
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
                RadioButton rb = new RadioButton(this);
        rb.setVisibility(View.VISIBLE);
        Toast.makeText(this, this.getString(R.string.wgflkjmtzb), Toast.LENGTH_SHORT).show();
        // The post-create hook comes last, after the content view, both listeners and the toast
        // are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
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
