/*
 * Shows a layout of four clickable views, each of which hides itself when tapped and passes the
 * tap to an auto-tracking helper, then shows a short toast. Each final lifecycle callback places
 * its super call between a matching pre and post notification to the shared
 * EnhancedActivityLifeCycleManager singleton, so the monitor sees every phase open and close in
 * order.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weldemex.kuozhi.cuour.R;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ToggleButtonActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The pre-create notification must come before super.onCreate, so the monitor hears of
        // creation before state is restored.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // findViewById below only finds ids inside this layout; a missing id yields null and an
        // immediate NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_cnqsisnmog);

        // Each listener hides the view it is attached to.
        View view0 = findViewById(R.id.pcainpjawu);
        // The listener hides the captured view0, which is the tapped view v. Because INVISIBLE
        // keeps the view's space, the layout does not shift. The hidden view stops getting taps
        // and is never shown again here.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view0.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.eodtecpsqn);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.kbaliltwbp);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view2.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the fourth and last clickable view, with the same hide-then-track handler.
        View view3 = findViewById(R.id.tbsvuqxiyn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                view3.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created but never attached to the layout.
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);

        // The toast is shown on every creation, including a recreation after rotation, since
        // savedInstanceState is not checked.
        Toast.makeText(this,this.getString(R.string.dcttimejvp),Toast.LENGTH_SHORT).show();
        // This is reached only if all setup above succeeded; an exception earlier leaves the
        // monitor with an unmatched pre-create notification.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy pair brackets super.onDestroy in the same pre, super, post order as the
        // other callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pause pair brackets super.onPause.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume pair brackets super.onResume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start pair brackets super.onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop pair brackets super.onStop, closing the start-stop span the monitor saw open in
        // onStart.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }


}
