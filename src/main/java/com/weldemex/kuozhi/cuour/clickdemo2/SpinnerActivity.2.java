/*
 * Activity that inflates a layout, makes one view in it hide itself when tapped and report the tap
 * to CdpAutoTrackHelper, then shows a short toast. Every lifecycle override is final and calls the
 * pre method of the EnhancedActivityLifeCycleManager singleton, then super, then its post method.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SpinnerActivity extends Activity  {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The id below must exist in this layout; otherwise findViewById returns null and
        // setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_dyfwaxwfzi);
        View hidingView = findViewById(R.id.cexarvfnjn);
        hidingView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // No code here makes the view visible again, so it stays invisible for the rest of
                // this instance while keeping its layout space.
                hidingView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
        Toast toast = Toast.makeText(this, getString(R.string.dmuyozzdcq), Toast.LENGTH_SHORT);
        toast.show();
        
        // Posted last, so the manager sees creation complete only after the view setup and the
        // toast.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
    

    @Override
    public final void onStart()  {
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
        // Same bracketing as the other stages: pre runs before super.onPause, and post runs after
        // it returns.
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
