/*
 * Shows the date picker layout, makes each of its two hide buttons vanish when tapped, and shows a
 * short toast. Every lifecycle callback here is wrapped in pre and post calls to the
 * EnhancedActivityLifeCycleManager singleton around the framework call.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DatePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre hook is called before super.onCreate, so it comes ahead of all framework and
        // layout work in this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_date_picker);
        // setContentView must run first; if the layout lacks this id, findViewById returns null
        // and the next line throws.
        View firstHideButton = findViewById(R.id.first_hide_button);
        // The listener is given the button itself, so a tap hides the very button that was tapped.
        firstHideButton.setOnClickListener(new DatePickerFirstHideOnClickListener(firstHideButton));
        View secondHideButton = findViewById(R.id.second_hide_button);
        secondHideButton.setOnClickListener(new DatePickerSecondHideOnClickListener(secondHideButton));
        new DatePicker(this).setVisibility(DatePicker.VISIBLE);
        Toast.makeText(this, getString(R.string.date_picker_toast), Toast.LENGTH_SHORT).show();
        // Post-create comes last, after the listeners and toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    /**
     * These methods are final, so a subclass cannot drop the pre and post hooks around the
     * framework callbacks.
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
