/*
 * Screen that inflates its layout, wires three views so each one hides itself on click and then
 * reports the click to CdpAutoTrackHelper, builds a Spinner and shows a short toast. Every
 * lifecycle callback is final and wraps its super call between pre and post notifications to the
 * shared EnhancedActivityLifeCycleManager instance.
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
        // The pre-created notification comes before super.onCreate, and the matching post-created
        // one is the last statement of this method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before the three lookups; an id absent from this layout gives null from
        // findViewById and a crash at setOnClickListener.
        setContentView(R.layout.layout_rcsitgrvny);

        // Each view hides itself when clicked
        View firstView = findViewById(R.id.lazsvcvfco);
        // Each anonymous listener captures its own effectively final local, so a click hides only
        // that view; INVISIBLE keeps its layout space.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    firstView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.jrnekutjbf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    secondView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.uvnvgkfghb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                    thirdView.setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Built with this activity as its Context; only its visibility is set.
        Spinner view = new Spinner(SpinnerActivity.this);
        view.setVisibility(View.VISIBLE);

        // Shown each time onCreate runs, including recreation with a non-null savedInstanceState.
        Toast.makeText(this, getString(R.string.usyvswazuq), Toast.LENGTH_SHORT).show();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The destroy, pause, resume, start and stop overrides all follow the order pre
        // notification, super call, post notification.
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
