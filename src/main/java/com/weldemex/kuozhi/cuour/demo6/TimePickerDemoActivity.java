/*
 * Sets up a screen from one layout and attaches listeners to six views, so each view becomes
 * invisible when clicked and the click is reported. A short toast follows. Each overridden
 * lifecycle callback is final and sends the shared EnhancedActivityLifeCycleManager a pre notice
 * before the platform call and a post notice after it, so the manager sees both edges of every
 * transition.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class TimePickerDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This notice is sent before super.onCreate, ahead of any platform setup or content view.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // All six ids below must be present in this layout; a missing one makes findViewById
        // return null and the next line throw NullPointerException.
        setContentView(R.layout.layout_kvamjdkpfs);

        //TimePickerDemo1
        final View TimePickerDemo1 = findViewById(R.id.oqxydeapby);
        // The listener gets the view it is attached to, so a click hides that view while it keeps
        // its space in the layout.
        TimePickerDemo1.setOnClickListener(new TimePickerDemoClick1(TimePickerDemo1));

        //TimePickerDemo2
        final View TimePickerDemo2 = findViewById(R.id.dqcdgqclqc);
        TimePickerDemo2.setOnClickListener(new TimePickerDemoClick2(TimePickerDemo2));

        //TimePickerDemo3
        final View TimePickerDemo3 = findViewById(R.id.tbbgbdkmte);
        TimePickerDemo3.setOnClickListener(new TimePickerDemoClick3(TimePickerDemo3));

        //TimePickerDemo4
        final View TimePickerDemo4 = findViewById(R.id.isygaqdqww);
        TimePickerDemo4.setOnClickListener(new TimePickerDemoClick4(TimePickerDemo4));

        //TimePickerDemo5
        final View TimePickerDemo5 = findViewById(R.id.fomouqtaim);
        TimePickerDemo5.setOnClickListener(new TimePickerDemoClick5(TimePickerDemo5));

        //TimePickerDemo6
        final View TimePickerDemo6 = findViewById(R.id.zlarhdgdqs);
        // Once it is invisible, a view stops receiving touches, so a second tap has no effect
        // until it is shown again.
        TimePickerDemo6.setOnClickListener(new TimePickerDemoClick6(TimePickerDemo6));

        //ToastDemo
        TimePicker ToastDemoTimePicker = new TimePicker(this);
        ToastDemoTimePicker.setVisibility(View.VISIBLE);
        // The toast text comes from a string resource and uses the short display duration.
        Toast.makeText(this, getString(R.string.bukhnmachs), Toast.LENGTH_SHORT).show();
        // This notice is sent last, after the layout, the six listeners and the toast are in
        // place.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Teardown keeps the pre, super, post order used by every callback below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // If super.onPause throws, nothing catches it here and the post notice is skipped.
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
