/*
 * Activity that inflates a layout and shows a short toast when created, with no click handling.
 * Each lifecycle override is final and surrounds its super call with the matching pre and post
 * calls on the EnhancedActivityLifeCycleManager singleton, in that order.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerActivity extends Activity  {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook receives the same savedInstanceState that super.onCreate gets, which is
        // null on a first launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ijwomoleps);
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and is shown each time onCreate runs.
        Toast toast = Toast.makeText(this, getString(R.string.vorjqdjmyi), Toast.LENGTH_SHORT);
        toast.show();
        
        // Reached only if every step above returned normally.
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
        // Destroy follows the same order, so the post hook runs after super.onDestroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    
}
