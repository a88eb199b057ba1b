/*
 * Activity screen that inflates its layout, creates a TimePicker and shows a short toast on
 * creation. Each overridden lifecycle callback places its superclass call between pre and post
 * notifications to the EnhancedActivityLifeCycleManager singleton, and all of these overrides are
 * final.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerDemoActivity extends Activity {

    /**
     * onActivityPreCreated runs before super.onCreate and onActivityPostCreated runs after all
     * setup, so the monitored span includes layout inflation and the toast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jfvixwlmtd);
        // The picker is built with this activity as its Context.
        TimePicker timePicker = new TimePicker(TimePickerDemoActivity.this);
        timePicker.setVisibility(View.VISIBLE);
        // The toast appears on every onCreate, including when the activity is re-created.
        Toast.makeText(TimePickerDemoActivity.this, getString(R.string.vivfrejfhc), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * onDestroy, onPause, onResume, onStart and onStop all keep the same pre, super, post order.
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
