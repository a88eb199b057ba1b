/*
 * Sets up a layout in which each of seven looked-up views hides itself when tapped and reports the
 * tap to the click tracker, then creates a time picker and shows a short toast. Each overridden
 * lifecycle callback calls the shared lifecycle manager's pre-hook, then super, then its
 * post-hook, so the manager sees every phase begin and end around the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Every callback is final, which keeps the hook order fixed for any subclass.
 */
public class TimePickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create hook comes before super.onCreate; savedInstanceState is forwarded as-is
        // and is null on a fresh launch.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // This layout must be set first, because findViewById searches it; an id it lacks gives
        // null, and the next setOnClickListener would throw.
        setContentView(R.layout.layout_dhzgjzefit);
        // Each view hides itself when clicked.
        View firstView=findViewById(R.id.rqbeiibgjr);
        // Passing 4 means View.INVISIBLE, so a hidden view keeps its space in the layout. The view
        // is hidden before the tap is tracked.
        firstView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { firstView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View secondView=findViewById(R.id.ojmwidbiem);
        secondView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { secondView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View thirdView=findViewById(R.id.thpeozadrj);
        thirdView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { thirdView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View fourthView=findViewById(R.id.zlydtgxskz);
        fourthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { fourthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View fifthView=findViewById(R.id.eklbxnubia);
        fifthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { fifthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View sixthView=findViewById(R.id.hrnrecgyeu);
        sixthView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { sixthView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});
        View seventhView=findViewById(R.id.iwouihlybq);
        seventhView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View _view) { seventhView.setVisibility(4);CdpAutoTrackHelper.trackViewOnClick(_view);}});

        // The time picker is built in code with this activity as its context, apart from the
        // layout.
        android.widget.TimePicker timePicker = new android.widget.TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
        // The string resource is shown as a short toast on each creation of the activity.
        android.widget.Toast.makeText(this,getString(R.string.wdchwiwway),android.widget.Toast.LENGTH_SHORT).show();
        // The post-create hook runs last, after all listeners and the toast are set up.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Destroy uses the same pre, super, post order as the other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Only the platform's pause work runs between these hooks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resume follows the same bracket.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Start follows the same bracket.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stop follows the same bracket.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
