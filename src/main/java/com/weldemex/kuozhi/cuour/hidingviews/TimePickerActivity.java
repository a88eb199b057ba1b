/*
 * Builds a screen from layout_time_picker with a single view that hides itself when tapped and
 * reports the tap to CdpAutoTrackHelper. Each lifecycle callback is final and brackets its super
 * call with pre and post events to EnhancedActivityLifeCycleManager, matching the other activities
 * in this package.
 */
package com.weldemex.kuozhi.cuour.hidingviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come before the lookup below; otherwise findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_time_picker);
        View hideableView = findViewById(R.id.time_picker_hideable_view);
        hideableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE leaves the view's layout space in place, and the hidden view no longer
                // takes touches, so tapping can fire this only once.
                hideableView.setVisibility(View.INVISIBLE);
              CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Created but never attached to the layout
        TimePicker timePicker = new TimePicker(TimePickerActivity.this); timePicker.setVisibility(View.VISIBLE);
        // Appears on each onCreate, so it shows again whenever the activity is recreated.
        Toast.makeText(TimePickerActivity.this, getString(R.string.time_picker_toast), Toast.LENGTH_SHORT).show();
        // Sent last, after the listener and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
        // The stop hooks follow the same pre, super, post order as the other callbacks, so the
        // manager's paired events bracket the framework's own stop handling.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
