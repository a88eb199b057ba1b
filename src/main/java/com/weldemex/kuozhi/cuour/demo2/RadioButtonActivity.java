/*
 * Hosts a screen that inflates a layout and wires three of its views so a click hides the clicked
 * view and then reports it to CdpAutoTrackHelper. onCreate finishes by showing a short toast. Each
 * lifecycle callback it overrides calls the EnhancedActivityLifeCycleManager singleton's pre
 * method, the Activity superclass method and the post method, in that order. The final modifier
 * keeps subclasses from reordering or skipping these calls.
 */
package com.weldemex.kuozhi.cuour.demo2;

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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The three ids below are looked up in this layout; a missing one yields null and a crash
        // when its listener is set.
        setContentView(R.layout.layout_vktpwrynae);
        final View firstView = findViewById(R.id.xvibqgeouh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Visibility 4 is View.INVISIBLE, so the view's space stays reserved and it cannot
                // be tapped again while hidden.
                firstView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.goggbgbyxu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.kkgvmpmlpr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                thirdView.setVisibility(4);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
        // The text comes from a string resource and is shown briefly; show() queues the toast
        // rather than blocking onCreate.
        Toast.makeText(this, getString(R.string.bznslrcuwj), Toast.LENGTH_SHORT).show();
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
        // The pre-pause hook fires before the framework pauses the activity, and the post hook
        // fires right after.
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
        // Stop is bracketed the same way, so the manager sees both edges of the move to the
        // stopped state.
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
