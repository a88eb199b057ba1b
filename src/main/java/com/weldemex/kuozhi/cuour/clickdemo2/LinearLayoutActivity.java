/*
 * Activity that inflates a layout, makes two of its views hide themselves when tapped and report
 * each tap to CdpAutoTrackHelper, then shows a short toast. Every lifecycle callback it overrides
 * is final. Each one puts the super call between a pre and a post call on the shared
 * EnhancedActivityLifeCycleManager instance, so that manager is notified of every stage both
 * before and after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class LinearLayoutActivity extends Activity  {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook runs before super.onCreate, so it is notified before any framework or view
        // setup for this instance.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both ids looked up below must exist in this layout; otherwise findViewById returns null
        // and the setOnClickListener call throws.
        setContentView(R.layout.layout_rlyvnotlgf);
        View firstView = findViewById(R.id.pxloxvmruu);
        firstView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // INVISIBLE keeps the view's space in the layout, and a hidden view receives no
                // taps, so this listener cannot fire again while the view stays hidden.
                firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.jmkquzsvmb);
        secondView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
        // This runs once per onCreate, so a recreation such as a configuration change shows the
        // toast again.
        Toast toast = Toast.makeText(this, getString(R.string.xgjbuacefg), Toast.LENGTH_SHORT);
        toast.show();
        
        // Posted last, after the content view, the listeners and the toast are in place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    

    @Override
    public final void onStart()  {
        // Same pre, super, post order as onCreate; the remaining callbacks repeat it for their own
        // stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    

    @Override
    public final void onResume()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    

    @Override
    public final void onPause()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
    

    @Override
    public final void onStop()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
    

    @Override
    public final void onDestroy()  {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    
}
